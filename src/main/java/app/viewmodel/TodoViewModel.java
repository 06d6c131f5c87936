package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.FamilyStore;
import app.sync.DataSyncManager;

import com.allalia.fastrecord.model.Todo;

import java.util.List;

/**
 * The open (not hidden) todos, newest first.
 */
public final class TodoViewModel extends ViewModel {
    public final MutableLiveData<List<Todo>> todoLiveData = new MutableLiveData<>();

    public final LiveData<List<Todo>> getTodoLiveData() {
        return todoLiveData;
    }

    /**
     * Reloads from the database; posted, so a worker thread may call it.
     */
    public final void loadTodos() {
        DataSyncManager.instance.loadVisibleTodos();
        todoLiveData.postValue(FamilyStore.INSTANCE.getTodos());
    }
}
