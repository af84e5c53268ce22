package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter whose rows are view bindings; bindingInflaters[0] inflates every row. onSame tells
 * whether two items are the same thing, onContent whether they show the same.
 */
class BindingListAdapter<T : Any>(
    private val bindingInflaters: List<(LayoutInflater, ViewGroup?, Boolean) -> ViewBinding>,
    onSame: (T, T) -> Boolean,
    private val onBind: (ViewBinding, T, Int) -> Unit,
    onContent: (T, T) -> Boolean,
) : ListAdapter<T, BindingListAdapter.Holder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = onSame(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T) = onContent(oldItem, newItem)
}) {
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(bindingInflaters[viewType](LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) =
        onBind(holder.binding, getItem(position), position)

    /** Binds the row at index again, for an item changed in place. */
    fun updateItem(index: Int) = notifyItemChanged(index)
}
