package app.adapter;

import app.core.FamilyStore;
import app.event.BillSayRefreshEvent;

import c.n.b.j.h_2;

import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * Callbacks for the comment popup. c only checks its argument; f may post a refresh.
 */
public final class PopupListener extends h_2 {
    public PopupListener() {
    }

    @Override // c.n.b.j.h_2
    public void c(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
    }

    @Override // c.n.b.j.h_2
    public void f(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
        FamilyStore familyStore = FamilyStore.INSTANCE;
        // A refresh is posted only when FamilyStore is flagged loaded. The flag is then cleared,
        // so one event is sent each time it is set.
        if (familyStore.isLoaded()) {
            EventBus.getDefault().post(new BillSayRefreshEvent());
            familyStore.setLoaded(false);
        }
    }
}
