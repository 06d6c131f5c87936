/*
 * Retrofit endpoints that save or delete a BillStatistic; the delete is sent as a DELETE request
 * whose body carries the record, which hasBody allows, and both return a ResultBean Call.
 */
package app.sync;

import com.allalia.fastrecord.model.BillStatistic;
import com.allalia.fastrecord.model.ResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface BillStatisticApi {

    @HTTP(path = "business/delBillStatistic", method = "DELETE", hasBody = true)
    Call<ResultBean> deleteBillStatistic(@Body BillStatistic body);

    @POST("business/saveBillStatistic")
    Call<ResultBean> saveBillStatistic(@Body BillStatistic body);

}
