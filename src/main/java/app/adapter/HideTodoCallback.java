package app.adapter;

import android.widget.Toast;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.event.RefreshEvent2;

import e.Unit;
import e.x.c.Function1;
import e.x.d.Intrinsics;
import e.x.d.Lambda;

import j.b.a.c_2;

/**
 * Posts a refresh event, shows the success toast and flags data as changed. It uses the adapter
 * passed to its constructor, not the argument it receives.
 */
public final class HideTodoCallback extends Lambda implements Function1 {
   public final TodoAdapter adapter;

   public HideTodoCallback(TodoAdapter adapter) {
      super(1);
      this.adapter = adapter;
   }

   public final void onDone(TodoAdapter it) {
      Intrinsics.e(it, "it");
      c_2.c().k(new RefreshEvent2());
      Toast toast = Toast.makeText(TodoAdapter.getContext(this.adapter), (CharSequence) AppStrings.INSTANCE.getHideSuccessText(), Toast.LENGTH_SHORT);
      toast.show();
      Intrinsics.b(toast, "Toast\n        .makeText(…         show()\n        }");
      AppPrefs.INSTANCE.setDataChanged(true);
   }

   @Override
   public Object d(Object o) {
      onDone((TodoAdapter) o);
      return Unit.a;
   }
}
