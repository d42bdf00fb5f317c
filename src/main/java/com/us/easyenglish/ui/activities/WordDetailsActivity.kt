/*
 * Shows one word's details: a title, tabbed fragments, floating action buttons, a menu with US and
 * UK pronunciation, and a banner ad. onCreate binds the views by hand, saves the passed word to
 * history, starts loading its meanings through WordViewModel, and observes definitions,
 * synonyms/antonyms and the stored MyWord record. It builds two tabs, quick links and
 * translations, each given the word under its own bundle key. It sets up the shared UsSpeaker and
 * UkSpeaker text-to-speech singletons. onDestroy only stops their speech, so the engines are
 * reused by later instances.
 */
package com.us.easyenglish.ui.activities

import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.input.ToolbarActionClickListener
import app.ui.input.DialogActionClickListener
import bindings.WordDetailsBinding
import bindings.WordDetailsContentBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.us.easyenglish.R
import com.us.easyenglish.room.entities.MyWord
import app.util2.AppUtils
import app.util2.UsSpeaker
import app.util2.UkSpeaker
import ads.AdRefreshListener
import app.repo.AddToMyWordsWork
import app.repo.SaveToHistoryCoroutine
import app.listeners.ActionViewClickListener
import app.listeners.MultiClickListener
import app.listeners.ActionClickListener
import app.listeners.MyWordObserver
import app.listeners.ObserverHandler
import app.listeners.ResultVisibilityObserver
import app.adapter.TabPagerAdapter
import app.translation.LearningFragment
import app.translation.LinksFragment
import app.translation.TranslationFragment
import app.viewmodel.GetMeaningsCoroutine
import app.viewmodel.MyWordViewModel
import app.viewmodel.WordViewModel
import listeners.MainFabClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity

class WordDetailsActivity : BaseActivity(), AdRefreshListener {

    @JvmField var myWord: MyWord? = null
    lateinit var adapter: TabPagerAdapter
    var currentFragment: LearningFragment? = null
    var ukSpeaker: UkSpeaker? = null
    var usSpeaker: UsSpeaker? = null
    var isRefreshed: Boolean = false
    @JvmField var definitions: ArrayList<*>? = null

    var fabOpenAnim: Animation? = null
    var fabCloseAnim: Animation? = null
    var fabRotateClockAnim: Animation? = null
    var fabRotateAntiClockAnim: Animation? = null
    /**
     * Set each time the options menu is prepared. It stays null if the menu has no add-to-my-words
     * item.
     */
    var addToMyWordsItem: MenuItem? = null

    var wordViewModel: WordViewModel? = null

    var myWordViewModel: MyWordViewModel? = null

    /**
     * Used as the word when the intent has no "word" extra, for example when Launcher.start gets
     * null.
     */
    @JvmField var currentWord = "dictionary"

    lateinit var binding: WordDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_word_details, null, false)
        // Views of the content area are looked up inside content, and the toolbar views inside
        // root. A missing one throws a NullPointerException naming its resource.
        val content: View = ViewBindings.findChildViewById(root, R.id.content) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.content))
        )
        val bannerContainer: FrameLayout =
            ViewBindings.findChildViewById(content, R.id.bannerContainer) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    content.resources.getResourceName(
                        R.id.bannerContainer
                    )
                )
            )
        val fab: FloatingActionButton = ViewBindings.findChildViewById(content, R.id.fab) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                content.resources.getResourceName(
                    R.id.fab
                )
            )
        )
        val fabAddToMyWords: FloatingActionButton =
            ViewBindings.findChildViewById(content, R.id.fabAddToMyWords) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    content.resources.getResourceName(
                        R.id.fabAddToMyWords
                    )
                )
            )
        val fabFav: FloatingActionButton =
            ViewBindings.findChildViewById(content, R.id.fabFav) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    content.resources.getResourceName(
                        R.id.fabFav
                    )
                )
            )
        val fabShare: FloatingActionButton =
            ViewBindings.findChildViewById(content, R.id.fabShare) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    content.resources.getResourceName(
                        R.id.fabShare
                    )
                )
            )
        val layoutAddToMyWords: LinearLayout =
            ViewBindings.findChildViewById(content, R.id.layoutAddToMyWords) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    content.resources.getResourceName(
                        R.id.layoutAddToMyWords
                    )
                )
            )
        val layoutFav: LinearLayout =
            ViewBindings.findChildViewById(content, R.id.layoutFav) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    content.resources.getResourceName(
                        R.id.layoutFav
                    )
                )
            )
        val textviewAddToMyWords: TextView =
            ViewBindings.findChildViewById(content, R.id.textview_add_to_my_words) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    content.resources.getResourceName(
                        R.id.textview_add_to_my_words
                    )
                )
            )
        val textviewFav: TextView =
            ViewBindings.findChildViewById(content, R.id.textview_fav) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    content.resources.getResourceName(
                        R.id.textview_fav
                    )
                )
            )
        val textviewShare: TextView =
            ViewBindings.findChildViewById(content, R.id.textview_share) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    content.resources.getResourceName(
                        R.id.textview_share
                    )
                )
            )
        val viewPager: ViewPager = ViewBindings.findChildViewById(content, R.id.viewPager) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                content.resources.getResourceName(
                    R.id.viewPager
                )
            )
        )
        val contentLayout = content as LinearLayout
        val contentBinding = WordDetailsContentBinding(bannerContainer, fab, fabAddToMyWords, fabFav, fabShare, layoutFav, textviewAddToMyWords, textviewFav, textviewShare, viewPager)
        val etTitle: TextView = ViewBindings.findChildViewById(root, R.id.etTitle) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.etTitle))
        )
        val imgBack: AppCompatImageView = ViewBindings.findChildViewById(root, R.id.imgBack) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.imgBack))
        )
        val tabs: TabLayout = ViewBindings.findChildViewById(root, R.id.tabs) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tabs))
        )
        val toolbar: Toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.toolbar))
        )
        val rootLayout = root as CoordinatorLayout
        binding = WordDetailsBinding(rootLayout, contentBinding, etTitle, imgBack, tabs, toolbar)
        setContentView(binding.root)

        // false keeps the ViewPager's normal drawing order of pages while the transformer is
        // applied.
        binding.content.viewPager.setPageTransformer(false, i2.ViewPagerTransformer())
        setSupportActionBar(binding.toolbar)

        binding.imgBack.setOnClickListener(MultiClickListener(3, this))

        // Both view models are scoped to this activity, so they survive configuration changes and
        // keep their LiveData across recreation.
        wordViewModel = ViewModelProvider(this).get(WordViewModel::class.java)
        myWordViewModel = ViewModelProvider(this).get(MyWordViewModel::class.java)


        // Only a word passed in the intent is saved to history. The default "dictionary" is not
        // saved.
        if (intent.hasExtra("word")) {
            val word = intent.getStringExtra("word")!!
            currentWord = word
            // repository is used as the coroutine scope, so saving to history runs in that scope,
            // not in the activity's.
            myWordViewModel?.let { myWordViewModel ->
                myWordViewModel.repository.launch(block = SaveToHistoryCoroutine(myWordViewModel.repository, word, null))
            }
        }

        // setup view pager
        adapter = TabPagerAdapter(supportFragmentManager)
        // setupWithViewPager builds the tabs from the adapter and rebuilds them when the adapter
        // reports a change. The notifyDataSetChanged call below is what makes the two tabs appear.
        binding.content.viewPager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.content.viewPager)

        binding.etTitle.text = currentWord

        // Meanings are loaded on the Main dispatcher, and the definitions LiveData, if present, is
        // observed with this activity as lifecycle owner.
        wordViewModel?.let { vm ->
            CoroutineScope(Dispatchers.Main).launch(block = GetMeaningsCoroutine(vm, currentWord, null))
            vm.definitions?.observe(this@WordDetailsActivity, ObserverHandler(this@WordDetailsActivity, 1))
        }

        wordViewModel?.synonymsAntonyms?.observe(this@WordDetailsActivity, ResultVisibilityObserver(this@WordDetailsActivity, 1))

        // Clearing first keeps exactly two pages: quick links at position 0 and translations at
        // position 1.
        adapter.fragments.clear()
        adapter.titles.clear()

        val quickLinksFragment = LinksFragment()
        val quickLinksArgs = Bundle()
        // Each fragment reads the word under its own key, so the key must come from the
        // same instance that receives the bundle.
        quickLinksArgs.putString(quickLinksFragment.wordKey, currentWord)
        quickLinksFragment.arguments = quickLinksArgs
        adapter.fragments.add(quickLinksFragment)
        adapter.titles.add(getString(R.string.quick_links))

        val translationFragment = TranslationFragment()
        val translationArgs = Bundle()
        translationArgs.putString(translationFragment.bundleKey, currentWord)
        translationFragment.arguments = translationArgs
        adapter.fragments.add(translationFragment)
        adapter.titles.add(getString(R.string.translations))
        adapter.notifyDataSetChanged()


        // The MyWord query runs only when the view model has none yet. After recreation the
        // existing LiveData is observed again rather than queried anew.
        myWordViewModel?.let { viewModel ->
            if (viewModel.myWord == null) {
                // The lookup uses the lowercased word under the default locale, so "Apple" is
                // looked up as "apple".
                viewModel.myWord = viewModel.repository.myWordDao.findByText(currentWord.lowercase(java.util.Locale.getDefault()))
            }
            viewModel.myWord?.observe(this@WordDetailsActivity, MyWordObserver(0, this@WordDetailsActivity))
        }


        // The shared instance must exist before the engine, because it is passed to TextToSpeech
        // as the init listener. Both use applicationContext, so they do not hold this activity.
        if (UsSpeaker.instance == null) {
            UsSpeaker.context = applicationContext
            UsSpeaker.instance = UsSpeaker()
        }
        if (UsSpeaker.tts == null) {
            UsSpeaker.tts = TextToSpeech(applicationContext, UsSpeaker.instance)
        }
        usSpeaker = UsSpeaker.instance

        if (UkSpeaker.instance == null) {
            UkSpeaker.context = applicationContext
            UkSpeaker.instance = UkSpeaker()
        }
        // Each engine is created once and kept in a static field, so later openings of this screen
        // reuse it.
        if (UkSpeaker.tts == null) {
            UkSpeaker.tts = TextToSpeech(applicationContext, UkSpeaker.instance)
        }
        ukSpeaker = UkSpeaker.instance


        //animations
        fabCloseAnim = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.fab_close
        )
        fabOpenAnim = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.fab_open
        )

        fabRotateClockAnim = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.fab_rotate_clock
        )
        fabRotateAntiClockAnim = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.fab_rotate_anticlock
        )

        binding.content.fab.setOnClickListener(MainFabClickListener(1, this))
        binding.content.fabFav.setOnClickListener(ActionClickListener(5, this))
        binding.content.fabAddToMyWords.setOnClickListener(ToolbarActionClickListener(6, this))
        binding.content.fabShare.setOnClickListener(DialogActionClickListener(7, this))

        BaseActivity.loadBanner(this)
    }

    /**
     * Speech is only stopped, not shut down, because the static engines stay set for reuse. Any
     * exception from stopping is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (usSpeaker != null) {
                UsSpeaker.tts?.stop()
            }
            if (ukSpeaker != null) {
                UkSpeaker.tts?.stop()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the asset manager of this activity's own resources.
     */
    override fun getAssets(): AssetManager {
        return super.getResources().getAssets()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_word_details, menu)
        return true
    }

    /**
     * Called each time the menu is prepared. It enables the add-to-my-words item at full icon
     * alpha and gives it a new rotating image as its action view.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        addToMyWordsItem = (menu?.findItem(R.id.action_add_to_my_words))
        if (addToMyWordsItem != null) addToMyWordsItem!!.setEnabled(
            true
        )
        val item: MenuItem? = addToMyWordsItem
        if (item != null) item.getIcon()?.alpha = 255
        val menuItem: MenuItem? = addToMyWordsItem
        if (menuItem != null) {
            val actionView: ImageView = layoutInflater.inflate(
                R.layout.action_view,
                null
            ) as ImageView
            actionView.setImageResource(R.drawable.ic_my_word)
            // Clicks on the action view go to ActionViewClickListener.
            actionView.setOnClickListener(ActionViewClickListener(2, this))
            menuItem.setActionView(actionView)
            val rotation: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.setInterpolator(LinearInterpolator())
            menuItem.setCheckable(false)
            actionView.startAnimation(rotation)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true for every item, so even unknown items are reported as handled and super is not
     * called.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.action_speak_us -> usSpeaker?.speak(currentWord)
            R.id.action_speak_uk -> ukSpeaker?.speak(currentWord)
            R.id.action_add_to_my_words -> addToMyWords()
        }
        return true
    }

    /**
     * Adds currentWord to My Words in the repository's coroutine scope, without waiting for it to
     * finish.
     */
    fun addToMyWords() {
        myWordViewModel?.let { myWordViewModel ->
            myWordViewModel.repository.launch(block = AddToMyWordsWork(
                myWordViewModel.repository, currentWord, null))
        }

        // The toast is shown even when myWordViewModel is null.
        AppUtils.showToast(
            this,
            getString(R.string.added_to_my_words)
        )
    }

    /**
     * Reloads the banner into the same container whenever ads are refreshed.
     */
    override fun onAdsRefresh() {
        BaseActivity.loadBanner(this)
    }

    class Launcher {

        companion object {
            /**
             * A null word adds no extra, so the screen opens on the default "dictionary".
             */
            @JvmStatic fun start(context: BaseActivity, word: String?) {
                val intent = Intent(context, WordDetailsActivity::class.java)
                if (word != null) intent.putExtra("word", word)
                context.startActivity(intent)
            }
        }
    }

    /**
     * The banner area sits inside the content layout, not the root.
     */
    override fun getBannerContainer(): FrameLayout {
        return binding.content.bannerContainer
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
