package app.sync;

import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.BillResultBean;
import com.allalia.fastrecord.model.ResultBean;

import k.b_2;
import k.y.a;
import k.y.h_2;
import k.y.o;

/**
 * Bill sync endpoints, all answering with a ResultBean.
 */
public interface BillApi {

    @o("business/pay")
    b_2<ResultBean> pay(@a Bill bill);


    @o("business/batchAdd")
    b_2<ResultBean> batchAdd(@a BillResultBean bill);

    @o("business/updateBill")
    b_2<ResultBean> updateBill(@a Bill body);

    /**
     * Deleting is a DELETE with hasBody set, so the whole Bill travels, not just an id.
     */
    @h_2(path = "business/delBill", method = "DELETE", hasBody = true)
    b_2<ResultBean> deleteBill(@a Bill bill);
}
