/*
 * Displays a list of word definitions in a RecyclerView, using a card or a plain row layout
 * according to useCardLayout. Binding fills each row with the joined words and with a
 * part-of-speech title looked up as a string resource. It also sizes both texts from a stored zoom
 * preference and, in card mode, gives only the last row a bottom margin. Row clicks are throttled
 * in the holder, and when a listener is set they redraw every row before notifying it.
 */
package app.adapter

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.WordDefinition
import app.base.BaseActivity
import app.util2.PreferenceManager
import com.us.easyenglish.R

class DefinitionAdapter(
    activity: BaseActivity,
    val items: List<WordDefinition>,
    var useCardLayout: Boolean
) : RecyclerView.Adapter<DefinitionAdapter.DefinitionHolder>() {

    val context: Context = activity
    val inflater: LayoutInflater = LayoutInflater.from(activity)

    var listener: ItemClickListener? = null

    object MarginUtils {
        /**
         * Keeps the other three margins and replaces only the bottom one; a view whose params are
         * missing or are not margin params is left unchanged.
         */
        fun setBottomMargin(rootView: View, bottomMarginPx: Int) {
            rootView.layoutParams?.let { layoutParams ->
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        bottomMarginPx
                    )
                    // Needed so the new margin takes effect on the next layout pass.
                    rootView.requestLayout()
                }
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefinitionHolder {
        // A holder keeps the layout that was chosen when it was inflated, even if useCardLayout
        // changes later.
        val layoutResId = if (useCardLayout) R.layout.item_defination_card else R.layout.item_defination
        val view = inflater.inflate(layoutResId, parent, false)
        return DefinitionHolder(view)
    }

    override fun onBindViewHolder(holder: DefinitionHolder, position: Int) {
        val item = items[position]

        holder.textView.text = item.joinedWords
        holder.titleView.text = context?.let { ctx ->
            // The part of speech is stored as the name of a string resource
            val identifier = ctx.getResources().getIdentifier(item.title, "string", ctx.getPackageName())
            try {
                ctx.getResources().getString(identifier)
            } catch (e: Exception) {
                ""
            }
        }

        if (useCardLayout) {
            // Holders are recycled, so every bound card has its margin set explicitly: the last
            // card gets extra space below it and all others are reset to 0.
            if (position + 1 == itemCount) {
                // 72 dp converted with the system display density, for example 144 px at density
                // 2.0.
                val marginPx = (72 * Resources.getSystem().getDisplayMetrics().density).toInt()
                MarginUtils.setBottomMargin(holder.itemView, marginPx)
            } else {
                MarginUtils.setBottomMargin(holder.itemView, 0)
            }
        }

        // Falls back to 16 sp when no zoom level has been saved.
        val zoomLevel = (PreferenceManager.instanceHolder.getInstance(context) as PreferenceManager)
            .prefs.getFloat("DETAULT_ZOOM_LEVEL", 16.0f)

        // Scaled pixels, so the size scales with the user's font setting.
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, zoomLevel)
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, zoomLevel)
    }

    override fun getItemCount(): Int =items.size


    inner class DefinitionHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var textView: TextView = view.findViewById(R.id.tvText)!!
        var titleView: TextView = view.findViewById(R.id.tvTitle)!!
        /**
         * Starts at creation time, so a click within 800 ms of the holder being created is also
         * ignored.
         */
        var lastClickTime: Long = System.currentTimeMillis()

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            // A click closer than 800 ms to the last accepted one is dropped without updating the
            // timestamp.
            if (now - lastClickTime < 800L) return

            lastClickTime = now
            listener?.let { listener ->
                notifyDataSetChanged()
                listener.onItemClick()
            }
        }
    }

}
