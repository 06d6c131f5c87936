/*
 * Retrofit endpoints to save, update and delete a Category; each sends it as the request body, and
 * the delete goes out as an HTTP DELETE with hasBody set so the record rides along.
 */
package app.sync;

import com.allalia.fastrecord.model.Category;
import com.allalia.fastrecord.model.ResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface CategoryApi {

    @HTTP(path = "business/delCategory", method = "DELETE", hasBody = true)
    Call<ResultBean> deleteCategory(@Body Category body);

    @POST("business/updateCategory")
    Call<ResultBean> updateCategory(@Body Category body);

    @POST("business/saveCategory")
    Call<ResultBean> saveCategory(@Body Category body);

}
