package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a0_2
import androidx.recyclerview.widget.r_2
import app.listeners.CalendarOrCallbackListener
import com.us.easyenglish.R
import com.us.easyenglish.realm.realmmodel.Top

class WordIndexAdapter : a0_2<Top, WordIndexAdapter.WordIndexHolder>(diffCallback), SectionIndexer {

    var listener: SectionClickListener? = null

    /**
     * LinkedHashMap keeps insertion order, so key order and value order stay matched for the index
     * arrays.
     */
    var sectionIndex = LinkedHashMap<String, Int>()
    /**
     * Row positions of each section, parallel to the keys returned by getSections.
     */
    var sections = ArrayList<Int>()

    companion object {
        val diffCallback = object : r_2.d_2<Top>() {
            override fun b(oldItem: Top, newItem: Top): Boolean {
                return oldItem.getText() === newItem.getText()
            }

            override fun a(oldItem: Top, newItem: Top) {
            }
        }
    }

    override fun e(holder: WordIndexHolder, position: Int) {
        val item = c.f[position]

        holder.titleView.setText(item?.getText())
        // A new listener is set on every bind so the click carries this row's item, not a recycled
        // one.
        holder.rootView.setOnClickListener(
            CalendarOrCallbackListener(
                this,
                1,
                item
            )
        )

        val isEven = position % 2 == 0
    }

    override fun f(parent: RecyclerView, viewType: Int): WordIndexHolder {
        val view:View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_word_index, parent, false)
        return WordIndexHolder(view)
    }


    interface SectionClickListener {
        fun onSectionClick(top: Top?)
    }


    // Implement SectionIndexer methods
    override fun getSections(): Array<out Any> {
        // Rebuilt on each call so position indices line up with the key array returned below.
        sections = ArrayList(sectionIndex.values)
        return sectionIndex.keys.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // sectionIndex is the index into the array from getSections, not the map field of the same
        // name.
        return sections[sectionIndex]?:0
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    inner class WordIndexHolder(view: View) : RecyclerView.b0_2(view) {
        var rootView: View = view
        var titleView: TextView = view.findViewById(R.id.tvTitle)
        var sideLeftView: View = rootView.findViewById(R.id.viewSideLeft)

        init {
            val sideRightView: ImageView = rootView.findViewById(R.id.viewSideRight)
        }
    }
}
