/*
 * Shows index entries of type Top in a RecyclerView and also serves as a SectionIndexer for fast
 * scrolling. The list is diffed by each entry's text. Every row click goes through a
 * CalendarOrCallbackListener built with this adapter, kind 1 and the row's item. Section labels
 * and start positions come from sectionIndex, which callers fill. getSections copies those
 * positions into sections, so it must run before getPositionForSection.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.listeners.CalendarOrCallbackListener
import com.us.easyenglish.R
import com.us.easyenglish.realm.realmmodel.Top

class WordIndexAdapter : ListAdapter<Top, WordIndexAdapter.WordIndexHolder>(diffCallback), SectionIndexer {

    @JvmField var listener: SectionClickListener? = null

    /**
     * Maps each section label to the adapter position where it starts; LinkedHashMap keeps
     * insertion order, so labels and positions line up by index.
     */
    @JvmField var sectionIndex = LinkedHashMap<String, Int>()
    var sections = ArrayList<Int>()

    companion object {
        // Both identity and contents compare only text, so two entries with equal text count as
        // the same item, and a change elsewhere in an entry triggers no rebind.
        val diffCallback = object : DiffUtil.ItemCallback<Top>() {
            override fun areItemsTheSame(oldItem: Top, newItem: Top): Boolean {
                return oldItem.text == newItem.text
            }

            override fun areContentsTheSame(oldItem: Top, newItem: Top): Boolean {
                return oldItem.text == newItem.text
            }
        }
    }

    override fun onBindViewHolder(holder: WordIndexHolder, position: Int) {
        val item = getItem(position)

        holder.titleView.setText(item?.text)
        // A new listener is attached on every bind, so a recycled row always carries its current
        // item.
        holder.rootView.setOnClickListener(
            CalendarOrCallbackListener(
                this,
                1,
                item
            )
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordIndexHolder {
        val view:View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_word_index, parent, false)
        return WordIndexHolder(view)
    }


    interface SectionClickListener {
        fun onSectionClick(top: Top?)
    }


    // Implement SectionIndexer methods
    override fun getSections(): Array<out Any> {
        // Refreshes the position list from the map each time the labels are requested, which keeps
        // both in the same order.
        sections = ArrayList(sectionIndex.values)
        return sectionIndex.keys.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // Indexes the snapshot taken by getSections; an index past its size throws rather than
        // returning 0.
        return sections[sectionIndex]?:0
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    inner class WordIndexHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootView: View = view
        var titleView: TextView = view.findViewById(R.id.tvTitle)!!
        var sideLeftView: View = rootView.findViewById(R.id.viewSideLeft)!!

        init {
            val sideRightView: ImageView = rootView.findViewById(R.id.viewSideRight)!!
        }
    }
}
