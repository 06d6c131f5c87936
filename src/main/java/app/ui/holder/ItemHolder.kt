package app.ui.holder

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ViewHolder 简化封装类
 *
 * 功能：
 * 1. 缓存 View 引用，减少 findViewById 调用开销
 * 2. 链式设置文本
 * 3. 提供工厂方法简化 ViewHolder 的创建
 *
 * 使用示例：
 * val holder = ItemHolder.create(context, parent, R.layout.item_layout)
 * holder.setText(R.id.tv_name, "张三").setText(R.id.tv_age, "20")
 */
class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Factories let adapters build holders without calling the constructor directly.
     */
    companion object {

        /**
         * 创建 ItemHolder 的工厂方法（通过 LayoutInflater 创建 View）
         *
         * @param context 上下文
         * @param parent RecyclerView 父布局
         * @param layoutId 列表项布局资源ID
         * @return ItemHolder 实例
         */
        fun create(context: Context, parent: ViewGroup, @LayoutRes layoutId: Int): ItemHolder {
            // 通过 LayoutInflater 将布局转换为 View
            val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
            // The view is inflated against the parent for layout params but not attached.
            // RecyclerView attaches it itself.
            return ItemHolder(view)
        }

        /**
         * 直接根据已有的 View 创建 ItemHolder
         *
         * @param itemView 已实例化的列表项 View
         * @return ItemHolder 实例
         */
        fun of(itemView: View): ItemHolder {
            return ItemHolder(itemView)
        }
    }

    /** 获取当前 ViewHolder 持有的根 View */
    val view: View
        get() = itemView

    /** 缓存子 View，避免重复调用 findViewById */
    private val viewCache = SparseArray<View>()

    /**
     * 根据 id 获取 View 并返回指定类型
     *
     * @param id View 的资源 id
     * @return View 的强制类型，找不到时抛出异常
     */
    fun <T : View> findViewOrThrow(@IdRes id: Int): T {
        // 优先从缓存获取，避免重复调用 findViewById
        var v = viewCache.get(id)
        // SparseArray returns null for both missing and stored-null keys, so an id with no view
        // repeats findViewById on every call.
        if (v == null) {
            v = itemView.findViewById(id)
            viewCache.put(id, v)
        }
        // If the id is not found, casting null to a non-null type throws here.
        return v as T
    }

    /**
     * 根据 id 获取 View 并返回指定类型（可空版本）
     *
     * @param id View 的资源 id
     * @return View 的类型，找不到时返回 null
     */
    fun <T : View> findViewOrNull(@IdRes id: Int): T? {
        var v = viewCache.get(id)
        if (v == null) {
            v = itemView.findViewById(id)
            viewCache.put(id, v)
        }
        // With an erased T, only null is caught here. A view of the wrong type fails where the
        // caller uses it.
        return v as? T
    }

    /**
     * 设置 TextView 文本（链式调用）
     *
     * @param id TextView 的资源 id
     * @param text 要设置的文本内容
     * @return 当前 ItemHolder 实例，支持链式调用
     */
    fun setText(@IdRes id: Int, text: CharSequence): ItemHolder {
        val textView = findViewOrThrow<TextView>(id)
        textView.text = text
        return this
    }
}
