package app.sync;

import com.allalia.fastrecord.model.BillStatistic;
import com.allalia.fastrecord.model.ResultBean;

import k.b_2;
import k.y.a;
import k.y.h_2;
import k.y.o;

public interface BillStatisticApi {

    /**
     * DELETE that carries the full BillStatistic, which hasBody = true allows.
     */
    @h_2(path = "business/delBillStatistic", method = "DELETE", hasBody = true)
    b_2<ResultBean> deleteBillStatistic(@a BillStatistic body);

    @o("business/saveBillStatistic")
    b_2<ResultBean> saveBillStatistic(@a BillStatistic body);

}
