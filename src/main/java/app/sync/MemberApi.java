/*
 * Retrofit endpoints to save, update and delete a Member; the delete is a DELETE request carrying
 * the member as its body, and all of them answer with ResultBean.
 */
package app.sync;

import com.allalia.fastrecord.model.Family;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.ResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface MemberApi {

    @POST("business/updateMember")
    Call<ResultBean> updateMember(@Body Member body);

    @POST("business/saveMember")
    Call<ResultBean> saveMember(@Body Member body);

    @HTTP(path = "business/delMember", method = "DELETE", hasBody = true)
    Call<ResultBean> deleteMember(@Body Member body);

    /**
     * Takes a Family rather than a Member and sends it in a single request.
     */
    @POST("business/saveMembersAndSubjects")
    Call<ResultBean> saveMembersAndSubjects(@Body Family body);
}
