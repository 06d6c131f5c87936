package app.adapter;

import android.widget.Toast;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.event.TodoRefreshEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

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
      Intrinsics.checkNotNullParameter(it, "it");
      EventBus.getDefault().post(new TodoRefreshEvent());
      Toast toast = Toast.makeText(TodoAdapter.getContext(this.adapter), (CharSequence) AppStrings.INSTANCE.getHideSuccess(), Toast.LENGTH_SHORT);
      toast.show();
      Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
      AppPrefs.INSTANCE.setDbDataChanged(true);
   }

   @Override
   public Object invoke(Object o) {
      onDone((TodoAdapter) o);
      return Unit.INSTANCE;
   }
}
