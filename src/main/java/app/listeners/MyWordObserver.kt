/*
 * Drives WordDetailsActivity from a nullable MyWord LiveData. Each emission updates the activity's
 * myWord and favourite icon. The activity's currentFragment acts as the flag that decides whether
 * the learning and note tabs still have to be added. The adapter's fragments and titles lists are
 * grown together, so their indexes match before notifyDataSetChanged.
 */
package app.listeners

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.translation.LearningFragment
import app.translation.NoteFragment
import com.us.easyenglish.R
import com.us.easyenglish.room.entities.MyWord
import com.us.easyenglish.ui.activities.WordDetailsActivity

/**
 * Follows the My-words record of the word on the details screen: keeps it on the activity, shows
 * its favourite state, and gives a saved word its learning and note tabs (once; later changes
 * refresh the learning tab and hand the stored word to both tabs and their arguments, which they
 * read again when recreated, so a level or note saved there keeps the other changes).
 */
class MyWordObserver(val kind: Int, val target: Any) : Observer<MyWord?> {

    override fun onChanged(value: MyWord?) {
        val activity = target as WordDetailsActivity
        // This is stored before the null check, so a null emission clears the activity's copy but
        // leaves the icon and tabs as they were.
        activity.myWord = value
        val word = value ?: return
        activity.binding.content.fabFav.setImageDrawable(
            ContextCompat.getDrawable(activity, if (word.favourite) R.drawable.ic_fav_checked else R.drawable.ic_fav)
        )
        val learningFragment = activity.currentFragment
        // currentFragment is set only after both tabs are added, so every later emission takes the
        // else branch instead of adding a second pair.
        if (learningFragment == null) {
            val learning = LearningFragment()
            learning.arguments = Bundle().apply { putSerializable(learning.wordKey, word) }
            val note = NoteFragment()
            note.arguments = Bundle().apply { putSerializable(note.wordKey, word) }
            // Each fragment is added right before its title, so fragments and titles stay at the
            // same index.
            activity.adapter.fragments.add(learning)
            activity.adapter.titles.add(activity.getString(R.string.learning))
            activity.adapter.fragments.add(note)
            activity.adapter.titles.add(activity.getString(R.string.note))
            activity.adapter.notifyDataSetChanged()
            activity.currentFragment = learning
        } else {
            learningFragment.myWord = word
            learningFragment.arguments?.putSerializable(learningFragment.wordKey, word)
            activity.adapter.fragments.filterIsInstance<NoteFragment>().forEach {
                it.word = word
                it.arguments?.putSerializable(it.wordKey, word)
            }
            // updateDetails works on the learning tab's view, so it runs only while that binding
            // exists. myWord and the arguments were already updated above.
            if (learningFragment.binding != null) {
                learningFragment.updateDetails()
            }
        }
    }
}
