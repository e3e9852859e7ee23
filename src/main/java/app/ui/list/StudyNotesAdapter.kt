/*
 * Shows study notes in a list with alternating row colours, a title, and price, MRP and button
 * states derived from each item's free, purchased and price fields. Callers fill the public items
 * list directly. Every bind attaches fresh click handlers built from this adapter and the row's
 * item.
 */
package app.ui.list

import android.content.Context
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdfNotesDynamicBinding
import com.app.sankalpclasses.R
import com.tornevo.core.model.StudyModel
import app.utils.AppUtils
import java.util.ArrayList

/**
 * The context supplies the colours and the currency string during binding.
 */
class StudyNotesAdapter(@JvmField val context: Context) : RecyclerView.Adapter<StudyNotesAdapter.NoteViewHolder>() {

    val items = ArrayList<StudyModel>()

    inner class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemPdfNotesDynamicBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_notes_dynamic, parent, false)
        return NoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val item = items[position]
        // Even positions get white and odd positions get grey, so position 3 is grey; every
        // position hits one case, so a recycled row's colour is always reset.
        when (position % 2) {
            0 -> holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            1 -> holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background_list_grey))
        }
        holder.binding.titleText.text = item.title
        holder.binding.titleText.isSelected = true
        // Recycled rows may still show an MRP or price, so they are hidden first and shown again
        // only in the paid branch. The free button opens the notes and shows unless that branch
        // hides it.
        holder.binding.mrpText.visibility = View.GONE
        holder.binding.priceLayout.visibility = View.GONE
        holder.binding.freeButton.visibility = View.VISIBLE
        // An empty free status or a status of 1 marks the item free, and only the free button
        // shows; a purchased status of 1 likewise hides the buy button and leaves the pricing
        // hidden.
        if (AppUtils.isEmpty(item.freeStatus) || item.freeStatus.toInt() == 1) {
            holder.binding.buyButton.visibility = View.GONE
        } else {
            if (item.purchasedStatus.toInt() == 1) {
                holder.binding.buyButton.visibility = View.GONE
            } else {
                holder.binding.priceLayout.visibility = View.VISIBLE
                holder.binding.priceText.text = context.resources.getString(R.string.rs) + " " + item.price
                // A price of exactly "0" swaps the buttons. For example, price "0" with MRP "100"
                // fails the positive-price check below, so the price layout is hidden again and
                // only the free button remains.
                holder.binding.buyButton.visibility = if ("0" == item.price) View.GONE else View.VISIBLE
                holder.binding.freeButton.visibility = if ("0" == item.price) View.VISIBLE else View.GONE
                // Values are compared as Double here, so "99.5" against MRP "120" passes.
                if (!AppUtils.isEmpty(item.mrp) && !AppUtils.isEmpty(item.price) && item.mrp
                        .toDouble() > item.price.toDouble() && item.mrp.toDouble() > 0 && item.price.toDouble() > 0
                ) {
                    holder.binding.priceLayout.visibility = View.VISIBLE
                    holder.binding.mrpText.visibility = View.VISIBLE
                    val ss1 = StrikethroughSpan()
                    holder.binding.mrpText.setText(
                        "Price : %s %s"
                            .format(context.resources.getString(R.string.rs), item.mrp), TextView.BufferType.SPANNABLE
                    )
                    // Strike through everything after the "Price " label
                    val spannable: Spannable = holder.binding.mrpText.text as Spannable
                    spannable.setSpan(
                        ss1, 6, holder.binding.mrpText.text.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    holder.binding.priceLayout.visibility = View.GONE
                }
            }
        }

        // Both listeners are replaced on each bind, so a recycled row never keeps handlers for the
        // previous item.
        holder.binding.freeButton.setOnClickListener(ItemClickListener(this, item, 18))

        holder.binding.buyButton.setOnClickListener(ActionClickListener2(item, this, 8))
    }

    override fun getItemCount(): Int = items.size
}
