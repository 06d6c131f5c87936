package app.sync;

import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.Todo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TodoApi {

    @POST("business/saveTodo")
    Call<ResultBean> saveTodo(@Body Todo body);

    @POST("business/hideTodo")
    Call<ResultBean> hideTodo(@Body Todo body);
}
