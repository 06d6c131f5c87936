/*
 * Retrofit endpoints to save, delete and update a StudyTime, each sent as the POST body and
 * answered with ResultBean; even deletion uses POST.
 */
package app.sync;

import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.StudyTime;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 同步数据到大数据
 *
 */
public interface StudyTimeApi {


    @POST("business/saveStudyTime")
    Call<ResultBean> saveStudyTime(@Body StudyTime body);

    @POST("business/delStudyTime")
    Call<ResultBean> deleteStudyTime(@Body StudyTime body);

    @POST("business/updateStudyTime")
    Call<ResultBean> updateStudyTime(@Body StudyTime body);

}
