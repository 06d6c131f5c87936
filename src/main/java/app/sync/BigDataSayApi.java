/*
 * Three Retrofit POST endpoints under bigDataSay/, each sending its argument as the JSON body and
 * parsing the reply as ResultBean; a returned Call sends nothing until it is executed or enqueued.
 */
package app.sync;

import com.allalia.fastrecord.model.BigDataSay;
import com.allalia.fastrecord.model.Comment;
import com.allalia.fastrecord.model.Like;
import com.allalia.fastrecord.model.ResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BigDataSayApi {

    @POST("bigDataSay/saveBigDataSay")
    Call<ResultBean> saveBigDataSay(@Body BigDataSay body);

    @POST("bigDataSay/saveLike")
    Call<ResultBean> saveLike(@Body Like body);

    @POST("bigDataSay/saveComment")
    Call<ResultBean> saveComment(@Body Comment body);
}
