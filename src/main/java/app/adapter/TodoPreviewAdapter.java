package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.FamilyStore;
import app.util.DateUtils;
import app.util.TextFormatter;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Todo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class TodoPreviewAdapter extends RecyclerView.Adapter<TodoPreviewAdapter.TodoPreviewViewHolder> {
   public final Context context;
   public final List<Todo> todos;

   @Override
   public void onBindViewHolder(TodoPreviewViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Todo todo = this.todos.get(position);
      holder.getContentView().setText(TextFormatter.INSTANCE.truncateWithEllipsis(todo.getContent(), 15));
      DateUtils dateUtils = DateUtils.INSTANCE;
      Date remindTime = todo.getRemindTime();
      // A null remind time shows the current time. The date goes through the "yyyy-MM-dd HH:mm:ss"
      // pattern first, and formatFriendlyDate receives that string.
      holder.getRemindTimeView().setText(dateUtils.formatFriendlyDate(dateUtils.formatDate(remindTime == null ? new Date() : remindTime, "yyyy-MM-dd HH:mm:ss")));
   }

   @Override
   public TodoPreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.todo_item, parent, false);
      // The theme colour is set once per inflated row, so recycled rows keep it.
      view.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new TodoPreviewViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.todos.size();
   }

   public TodoPreviewAdapter(Context context, List<? extends Todo> todoList) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(todoList, "todoList");
      this.context = context;
      this.todos = (List<Todo>) todoList;
   }

   public final class TodoPreviewViewHolder extends RecyclerView.ViewHolder {
      public final TextView contentView;
      public final TextView remindTimeView;

      public final TextView getContentView() {
         return this.contentView;
      }

      public final TextView getRemindTimeView() {
         return this.remindTimeView;
      }

      /**
       * Finds the content and remind-time views once per holder; a missing id fails its null check
       * at once.
       */
      public TodoPreviewViewHolder(View view) {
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
