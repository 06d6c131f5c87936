/*
 * Retrofit endpoints to save, update and delete a Subject, each carrying it as the request body;
 * the delete is an HTTP DELETE with hasBody set so that the body is allowed.
 */
package app.sync;

import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.Subject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface SubjectApi {


    @POST("business/updateSubject")
    Call<ResultBean> updateSubject(@Body Subject body);

    @POST("business/saveSubject")
    Call<ResultBean> saveSubject(@Body Subject body);

    @HTTP(path = "business/delSubject", method = "DELETE", hasBody = true)
    Call<ResultBean> deleteSubject(@Body Subject body);

}
