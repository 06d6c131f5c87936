package app.sync;

import com.allalia.fastrecord.model.Category;
import com.allalia.fastrecord.model.ResultBean;

import k.b_2;
import k.y.a;
import k.y.h_2;
import k.y.o;

public interface CategoryApi {

    /**
     * Deleting sends the whole Category in a DELETE body, which needs hasBody = true.
     */
    @h_2(path = "business/delCategory", method = "DELETE", hasBody = true)
    b_2<ResultBean> deleteCategory(@a Category body);

    @o("business/updateCategory")
    b_2<ResultBean> updateCategory(@a Category body);

    @o("business/saveCategory")
    b_2<ResultBean> saveCategory(@a Category body);

}
