package app.adapter;

import app.core.FamilyStore;
import app.event.BillSayRefreshEvent;

import c.n.b.j.h_2;

import com.lxj.xpopup.core.BasePopupView;

import e.x.d.Intrinsics;

import j.b.a.c_2;

/**
 * Callbacks for the comment popup. c only checks its argument; f may post a refresh.
 */
public final class PopupListener extends h_2 {
    public PopupListener() {
    }

    @Override // c.n.b.j.h_2
    public void c(BasePopupView basePopupView) {
        Intrinsics.e(basePopupView, "popupView");
    }

    @Override // c.n.b.j.h_2
    public void f(BasePopupView basePopupView) {
        Intrinsics.e(basePopupView, "popupView");
        FamilyStore familyStore = FamilyStore.INSTANCE;
        // A refresh is posted only when FamilyStore is flagged loaded. The flag is then cleared,
        // so one event is sent each time it is set.
        if (familyStore.isLoaded()) {
            c_2.c().k(new BillSayRefreshEvent());
            familyStore.setLoaded(false);
        }
    }
}
