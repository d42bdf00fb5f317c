/*
 * One click listener class whose behaviour is picked by kind, with target cast to the type that
 * kind expects. Kind 0 finishes MyWordsAcitivity, 1 sends a translation request, and 2 goes
 * through an ad on the splash screen. Kind 3 speaks the flashcard word, and any other value calls
 * target as a plain function. A kind paired with the wrong target fails with a ClassCastException
 * when clicked.
 */
package app.listeners

import android.view.View
import app.flashcard2.FlashcardFragment
import com.us.easyenglish.realm.data.LanguageItem
import com.us.easyenglish.ui.activities.MyWordsAcitivity
import com.us.easyenglish.ui.activities.RawTranslatorActivity
import com.us.easyenglish.ui.activities.SplashScreen
import us.com.melvonia.App

class ClickHandler(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as MyWordsAcitivity).finish()

            1 -> {
                val activity = target as RawTranslatorActivity
                val query = activity.getBinding().binding.inputText.text.toString().trim()
                // Blank or whitespace-only input does nothing; the result area is shown before the
                // request is sent.
                if (query.isNotEmpty()) {
                    activity.getBinding().binding.resultLayout.setVisibility(View.VISIBLE)
                    val translationViewModel = activity.getViewModel()
                    val word = query.trim()
                    val list = activity.languages
                    // A missing language list or a null item leaves the code empty instead of
                    // failing.
                    var fromLang = ""
                    if (list != null) {
                        val item = list[activity.getBinding().binding.sourceSpinner.getSelectedItemPosition()] as LanguageItem?
                        if (item != null) {
                            val code = item.getCode()
                            fromLang = code ?: ""
                        }
                    }

                    var toLang = ""
                    // Both codes come from the same languages list, indexed by each spinner's
                    // selected position.
                    val targetList = activity.languages
                    if (targetList != null) {
                        val targetItem = targetList[activity.getBinding().binding.targetSpinner.getSelectedItemPosition()] as LanguageItem?
                        if (targetItem != null) {
                            val targetCode = targetItem.getCode()
                            toLang = targetCode ?: ""
                        }
                    }

                    translationViewModel.requestTranslationNoCache(
                        word.toString(),
                        fromLang,
                        toLang
                    )
                }
            }

            2 -> {
                val activity = target as SplashScreen
                try {
                    val app = activity.getApplication() as App
                    val callback = SplashToMainCallback(activity)
                    app.showAdIfAvailable(activity, callback)
                } catch (e: Exception) {
                    activity.openMain()
                }
            }

            3 -> {
                val activity = target as FlashcardFragment
                // Clears the loading state first; nothing is spoken when word is null.
                activity.searchModel?.setLoading(false)
                activity.word?.let { word ->
                    activity.usTts?.speak(word)
                }
            }

            else -> {
                // Type arguments are erased, so only the one-argument function shape is checked;
                // the view is passed through and the result is ignored.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (View) -> Any?
                callback(view)
            }
        }
    }
}
