/*
 * Retrofit endpoints to pay, batch-add, update and delete bills, each sending one object as the
 * body and parsing the reply as ResultBean.
 */
package app.sync;

import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.BillResultBean;
import com.allalia.fastrecord.model.ResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface BillApi {

    @POST("business/pay")
    Call<ResultBean> pay(@Body Bill bill);


    @POST("business/batchAdd")
    Call<ResultBean> batchAdd(@Body BillResultBean bill);

    @POST("business/updateBill")
    Call<ResultBean> updateBill(@Body Bill body);

    @HTTP(path = "business/delBill", method = "DELETE", hasBody = true)
    Call<ResultBean> deleteBill(@Body Bill bill);
}
