package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.backup.BackupManager;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.sync.RecordSyncService;
import app.util.AppConfig;
import app.util.DateUtils;
import app.util.TextFormatter;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Todo;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.RealmQuery;

import org.jetbrains.anko.AsyncKt;

import java.util.Date;
import java.util.List;

public final class TodoAdapter extends RecyclerView.Adapter<TodoAdapter.TodoViewHolder> {
   /**
    * Used for the dialog and toasts, and exposed to HideTodoCallback through getContext.
    */
   public final Context context;
   /**
    * Kept by reference; both click handlers index it by the holder's adapter position.
    */
   public final List<Todo> todos;

   @Override
   public void onBindViewHolder(TodoViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      final Todo todo = this.todos.get(position);
      holder.getContentView().setText(TextFormatter.INSTANCE.truncateWithEllipsis(todo.getContent(), 15));
      DateUtils dateUtils = DateUtils.INSTANCE;
      Date remindTime = todo.getRemindTime();
      holder.getRemindTimeView().setText(dateUtils.formatFriendlyDate(dateUtils.formatDate(remindTime == null ? new Date() : remindTime, "yyyy-MM-dd HH:mm:ss")));
      holder.itemView.setOnClickListener((v) -> {
         onItemClick(holder, this, v);
      });
      holder.getContentView().setOnClickListener((v) -> {
         onContentClick(todo, this, holder, v);
      });
   }

   @Override
   public TodoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.todo_item, parent, false);
      // The theme colour is applied only at inflation, so recycled holders keep their first
      // colour.
      view.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new TodoViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.todos.size();
   }

   public final void showActionDialog(final Todo todo) {
      XPopup.Builder builder = new XPopup.Builder(this.context).popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop);
      AppStrings strings = AppStrings.INSTANCE;
      TodoAdapter adapter = this;
      builder.asConfirm(AppStrings.hide, AppStrings.hideTodoConfirm, strings.getCancel(), strings.getConfirm(), () -> hideTodo(adapter, todo), () -> onDialogCancel(), false).show();
   }

   // Long content is shown in full; short content opens the action dialog.
   public static final void onContentClick(Todo todo, TodoAdapter adapter, TodoViewHolder holder, View it) {
      Intrinsics.checkNotNullParameter(todo, "$todo");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(holder, "$holder");
      // The threshold matches the cut length of 15. A 16-character content was shown cut, so it is
      // toasted in full; a content of exactly 15 characters was shown whole, so it opens the
      // dialog.
      if (todo.getContent().length() > 15) {
         Toast toast = Toast.makeText(adapter.context, (CharSequence) todo.getContent(), Toast.LENGTH_LONG);
         toast.show();
         Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
      } else {
         int position = holder.getAdapterPosition();
         adapter.showActionDialog(adapter.getTodos().get(position));
      }

   }

   public static final void onItemClick(TodoViewHolder holder, TodoAdapter adapter, View it) {
      Intrinsics.checkNotNullParameter(holder, "$holder");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      int position = holder.getAdapterPosition();
      adapter.showActionDialog(adapter.getTodos().get(position));
   }

   /**
    * Static accessor that lets HideTodoCallback reach the adapter's context.
    */
   public static final Context getContext(TodoAdapter adapter) {
      return adapter.context;
   }

   public TodoAdapter(Context context, List<? extends Todo> todoList) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(todoList, "todoList");
      this.context = context;
      this.todos = (List<Todo>) todoList;
   }

   // Marks the todo as hidden in the database, syncs and backs it up, then refreshes on the UI thread.
   public static final void hideTodo(TodoAdapter adapter, Todo todo) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(todo, "$todo");
      final class DeleteTodoTask extends Lambda implements Function1 {
         public DeleteTodoTask() {
            super(1);
         }

         public static final void markHidden(Todo storedTodo, Realm transactionRealm) {
            if (storedTodo != null) {
               storedTodo.setHide(1);
            }
         }

         public final void runAsync(org.jetbrains.anko.AnkoAsyncContext<TodoAdapter> asyncContext) {
            Intrinsics.checkNotNullParameter(asyncContext, "$this$doAsync");
            // The Realm instance is closed through closeFinally on both the success and the error
            // path.
            Realm realm = Realm.getDefaultInstance();
            Todo target = todo;
            try {
               Intrinsics.checkNotNullExpressionValue(realm, "realm");
               RealmQuery query = realm.where(Todo.class);
               Intrinsics.checkExpressionValueIsNotNull(query, "this.where(T::class.java)");
               // The lookup is made outside the transaction; only the write runs inside
               // executeTransaction, because Realm allows writes only within a transaction.
               Todo storedTodo = (Todo) query.equalTo("id", target.getId()).findFirst();
               realm.executeTransaction(transactionRealm -> markHidden(storedTodo, transactionRealm));
               Unit unit = Unit.INSTANCE;
            } catch (Throwable error) {
               // A Realm failure closes the instance and is rethrown, so sync, backup and the UI
               // callback are then skipped.
               try {
                  throw error;
               } finally {
                  CloseableKt.closeFinally(realm, error);
               }
            }
            CloseableKt.closeFinally(realm, null);

            // Failures in sync or backup are only printed, so the UI callback still runs after
            // them.
            try {
               RecordSyncService.instance.hideTodo(todo);
               todo.setHide(1);
               todo.setUpdateTime(new Date());
               BackupManager backupManager = BackupManager.INSTANCE;
               String json = AppConfig.INSTANCE.getTimestampGson().toJson(todo);
               Intrinsics.checkNotNullExpressionValue(json, "AppConfig.timestampGson.toJson(todo)");
               backupManager.saveDailyData("todo", json);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Hands off to the UI thread, where HideTodoCallback refreshes and shows the toast.
            AsyncKt.uiThread(asyncContext, new HideTodoCallback(adapter));
         }

         @Override
         public Object invoke(Object o) {
            runAsync((org.jetbrains.anko.AnkoAsyncContext) o);
            return Unit.INSTANCE;
         }
      }
      // Starts runAsync on a background thread with this adapter as the async receiver.
      AsyncKt.doAsync(adapter, null, new DeleteTodoTask());
   }

   public final List<Todo> getTodos() {
      return this.todos;
   }

   public static final void onDialogCancel() {
   }

   public final class TodoViewHolder extends RecyclerView.ViewHolder {
      public final TextView contentView;
      public final TextView remindTimeView;

      public final TextView getContentView() {
         return this.contentView;
      }

      public final TextView getRemindTimeView() {
         return this.remindTimeView;
      }

      public TodoViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         View found = view.findViewById(R.id.todo_item_content);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.todo_item_content)");
         this.contentView = (TextView) found;
         found = view.findViewById(R.id.todo_item_remind_time);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.todo_item_remind_time)");
         this.remindTimeView = (TextView) found;
      }
   }
}
