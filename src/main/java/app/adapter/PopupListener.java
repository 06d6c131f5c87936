/*
 * When the comment popup closes, posts a BillSayRefreshEvent on the default EventBus only if
 * FamilyStore's loaded flag is set. It then clears that flag, so later dismissals post nothing
 * until the flag is set again.
 */
package app.adapter;

import app.core.FamilyStore;
import app.event.BillSayRefreshEvent;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class PopupListener extends SimpleCallback {
    public PopupListener() {
    }

    @Override // SimpleCallback
    public void onCreated(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
    }

    @Override // SimpleCallback
    public void onDismiss(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
        FamilyStore familyStore = FamilyStore.INSTANCE;
        if (familyStore.getLoaded()) {
            EventBus.getDefault().post(new BillSayRefreshEvent());
            familyStore.setLoaded(false);
        }
    }
}
