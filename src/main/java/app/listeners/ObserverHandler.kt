/*
 * Observes values whose handling is picked by kind, casting target to the activity that kind
 * needs. Kind 0 shows a translation on RawTranslatorActivity. Any other kind turns a
 * PartOfSpeechSet into a definitions page placed in front in the WordDetailsActivity pager.
 */
package app.listeners

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import app.model.Translation
import app.translation.DefinitionFragment
import app.base.BaseActivity
import app.wordbook.PartOfSpeechSet
import com.us.easyenglish.R
import com.us.easyenglish.ui.activities.RawTranslatorActivity
import com.us.easyenglish.ui.activities.WordDetailsActivity
import java.io.Serializable

class ObserverHandler(
    val target: BaseActivity,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val translation = value as Translation?
                val activity = target as RawTranslatorActivity

                // A null translation leaves the previous result on screen.
                if (translation != null) {
                    activity.getBinding().binding.resultText.setText(translation.word)
                    activity.getBinding().binding.resultScroll.setVisibility(View.VISIBLE)
                }
            }

            else -> {
                val randomWordSet = value as PartOfSpeechSet
                val activity = target as WordDetailsActivity

                activity.definitions = randomWordSet.getPartsOfSpeech()
                val pagerAdapter = activity.adapter

                val list = activity.definitions
                val fragment = DefinitionFragment()
                val bundle = Bundle()
                // The list travels in the bundle, so it must be Serializable or this cast throws.
                bundle.putSerializable(fragment.MEANING_HOLDER, list as Serializable)
                fragment.arguments = bundle
                val title = activity.getResources().getString(R.string.defination)

                // Inserting at 0 in both lists keeps titles aligned with fragments; each emission
                // adds another page in front.
                pagerAdapter.fragments.add(0, fragment)
                pagerAdapter.titles.add(0, title)
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}
