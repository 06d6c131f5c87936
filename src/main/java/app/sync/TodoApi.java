package app.sync;

import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.Todo;

import k.b_2;
import k.y.a;
import k.y.o;

public interface TodoApi {

    @o("business/saveTodo")
    b_2<ResultBean> saveTodo(@a Todo body);

    @o("business/hideTodo")
    b_2<ResultBean> hideTodo(@a Todo body);
}
