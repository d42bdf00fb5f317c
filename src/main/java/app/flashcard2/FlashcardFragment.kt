/*
 * Shows one flashcard for a word: onCreate reads the word and a FlashcardConfig from the fragment
 * arguments, and onViewCreated sets up two shared TextToSpeech singletons, binds the front and
 * back card views by hand, creates the view models, starts the definitions lookup and attaches
 * observers and click listeners. toggleSpeech uses isBackSide and the flip view's state to speak
 * the word, speak the definitions or stop speech. When front-side speech finishes, a
 * DeferredAction is posted to the flip view; when back-side speech finishes, the host is told
 * through CardChangeRequest. The host gets set in onAttach and cleared in onDetach, and binding
 * has to exist before any speech callback fires.
 */
package app.flashcard2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DefinitionAdapter
import app.cardviews.BackCardViews
import app.databinding.FlashcardBinding
import app.databinding.FrontCardViews
import app.flashcard.AutoPlayMode
import app.flashcard.FlashcardConfig
import app.flashcard.SoundLocale
import app.listeners.ActionClickListener
import app.listeners.ActionClickListener2
import app.listeners.ClickHandler
import app.listeners.MultiClickListener
import app.listeners.ObservedDataHandler
import app.listeners.TranslationCardObserver
import app.listeners.TranslatorObserver
import app.model.WordDefinition
import app.tasks2.EventRouter
import app.ui.input.DeferredAction
import app.ui.input.ToolbarActionClickListener
import app.util2.UsSpeaker
import app.util2.FlipClickListener
import app.util2.UkSpeaker
import app.util2.PreferenceManager
import app.util2.SpeakerClickListener
import app.viewmodel.BaseWordViewModel
import app.viewmodel.GetMeaningsCoroutine
import app.viewmodel.TranslationViewModel
import app.viewmodel.WordViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.us.easyenglish.R
import com.us.easyenglish.room.entities.MyWord
import com.wajahatkarim3.easyflipview.EasyFlipView
import kotlinx.coroutines.launch
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import app.base.BaseFragment

/**
 * Flashcard Fragment
 * Displays word definition with flip animation and text-to-speech support
 */
class FlashcardFragment : BaseFragment() {

    companion object {
        const val START_INDEX = 0
    }

    /**
     * Assigned only in onViewCreated; toggleSpeech and FrontSpeechListener.onDone read it, so
     * calling either one before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FlashcardBinding

    // Data fields
    @JvmField var word: String? = null
    @JvmField var savedWord: MyWord? = null
    /**
     * toggleSpeech passes this list's toString() to the speaker as the back-side text; while it is
     * null, back-side speech is skipped.
     */
    @JvmField var cardList: ArrayList<WordDefinition>? = null
    /**
     * Read from the arguments in onCreate. When it is null, config?.soundLocale ==
     * SoundLocale.EN_US is false, so the UK speaker is used, and auto-speak is off, so the front
     * side stops both engines instead of speaking.
     */
    @JvmField var config: FlashcardConfig? = null
    /**
     * Kept as "ur" unless the stored preference returns a non-null code in onViewCreated.
     */
    @JvmField var languageCode: String = "ur"

    // Text-to-Speech engines
    @JvmField var usTts: UsSpeaker? = null
    /**
     * Both point at process-wide singleton instances taken in onViewCreated, so every fragment
     * shares the same two speakers.
     */
    @JvmField var ukTts: UkSpeaker? = null

    // ViewModels
    var detailModel: WordViewModel? = null
    @JvmField var searchModel: BaseWordViewModel? = null
    @JvmField var translationModel: TranslationViewModel? = null

    // Adapters and Listeners
    @JvmField var definitionAdapter: DefinitionAdapter? = null
    /**
     * Set in onAttach from the host and cleared in onDetach; BackSpeechListener calls it through a
     * null-safe call.
     */
    @JvmField var cardChangeListener: CardChangeRequest? = null

    // State tracking
    @JvmField var isBackSide: Boolean = false
    /**
     * The argument keys read in onCreate; the Bundle passed as arguments must use the same strings.
     */
    val wordKey = "WORD"
    val configKey = "CONFIG"

    // Speech progress listeners
    val frontSpeechListener = FrontSpeechListener(this)
    /**
     * Created once per fragment and holding a reference to it; toggleSpeech registers them on the
     * speaker's engine for word and definition utterances.
     */
    val backSpeechListener = BackSpeechListener(this)


    /**
     * Interface for communicating card changes to parent activity
     */
    interface CardChangeRequest {
        fun onSideChanged(isBackSide: Boolean)
        // Called from BackSpeechListener.onDone on the TTS callback thread, not the main thread.
        fun onSpeechFinished()
    }

    /**
     * Listener for speech completion on front card side
     */
    class FrontSpeechListener(
        private val fragment: FlashcardFragment
    ) : UtteranceProgressListener() {

        companion object {
            const val UNSET = 0
        }

        override fun onStart(utteranceId: String?) {}

        /**
         * TTS progress callbacks do not arrive on the main thread, so the follow-up is posted to
         * flipView's queue; binding must already be assigned in onViewCreated or this throws.
         */
        override fun onDone(utteranceId: String?) {
            // Continue on the main thread
            fragment.binding.flipView.post(
                DeferredAction(1, fragment)
            )
        }

        /**
         * An error ends the utterance without posting the DeferredAction that onDone posts, so the
         * follow-up step does not run.
         */
        override fun onError(utteranceId: String?) {}
    }

    /**
     * Listener for speech completion on back card side
     */
    class BackSpeechListener(
        private val fragment: FlashcardFragment
    ) : UtteranceProgressListener() {

        override fun onStart(utteranceId: String?) {}

        /**
         * Runs on the TTS callback thread without posting; after onDetach clears cardChangeListener it
         * does nothing.
         */
        override fun onDone(utteranceId: String?) {
            fragment.cardChangeListener?.onSpeechFinished()
        }

        /**
         * On error the host is not told that speech finished.
         */
        override fun onError(utteranceId: String?) {}
    }


    override fun onDetach() {
        super.onDetach()
        // Clearing it keeps a late BackSpeechListener.onDone from calling into a host the fragment
        // has left.
        cardChangeListener = null
    }

    /**
     * Each observer set is removed before it is added again, so repeated resumes on the same view
     * lifecycle do not stack duplicate observers; removeObservers drops every observer held by
     * that owner on that LiveData.
     */
    override fun onResume() {
        super.onResume()

        // Observe repository loading state
        searchModel?.repository?.let { repo ->
            repo.isLoading?.removeObservers(viewLifecycleOwner)
            repo.isLoading?.observe(viewLifecycleOwner, FlagObserver(this))
        }

        // Observe the word's synonyms and antonyms
        detailModel?.let { vm ->
            vm.synonymsAntonyms?.removeObservers(viewLifecycleOwner)
            vm.synonymsAntonyms?.observe(
                viewLifecycleOwner,
                ObservedDataHandler(4, this)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val act = activity

        // Initialize Text-to-Speech for English
        if (UsSpeaker.instance == null) {
            // The application context is stored so that the singleton does not hold on to this
            // activity; if the fragment has no activity, a null context is stored.
            UsSpeaker.context = act?.applicationContext
            UsSpeaker.instance = UsSpeaker()
        }
        if (UsSpeaker.tts == null) {
            // The engine is created only once per process, and the singleton instance is passed as
            // its init listener, so engine readiness is reported to that instance asynchronously.
            UsSpeaker.tts = TextToSpeech(act?.applicationContext, UsSpeaker.instance)
        }
        usTts = UsSpeaker.instance

        // Initialize Text-to-Speech for the other locale
        if (UkSpeaker.instance == null) {
            UkSpeaker.context = act?.applicationContext
            UkSpeaker.instance = UkSpeaker()
        }
        if (UkSpeaker.tts == null) {
            // Same one-time setup as the US engine, using the UK singleton as the init listener.
            UkSpeaker.tts = TextToSpeech(act?.applicationContext, UkSpeaker.instance)
        }
        ukTts = UkSpeaker.instance

        // Load user's preferred language
        languageCode = act?.let { activity ->
            PreferenceManager.get(activity).languageCode() ?: languageCode
        } ?: languageCode

        // Create ViewModels
        detailModel = ViewModelProvider(this).get(WordViewModel::class.java)

        // Bind views; a missing required view fails with its resource name
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Hand-written view binding: each required view is looked up and, if it is missing, a
        // NullPointerException naming its resource is thrown; a view of the wrong type fails the
        // cast with ClassCastException.
        val backView = ViewBindings.findChildViewById<View>(view, R.id.back) ?: throw missingView(view, R.id.back)
        val backCard = backView as CardView
        // The front and back cards contain the same ids (chkFav, imgSearch, imgSpeakUK,
        // imgSpeakUS), so these lookups must search under backView or frontView rather than the
        // root, or the same views would be found for both sides.
        val backFav = ViewBindings.findChildViewById<View>(backView, R.id.chkFav) as ToggleButton?
            ?: throw missingView(backView, R.id.chkFav)
        val backSearch = ViewBindings.findChildViewById<View>(backView, R.id.imgSearch) as ImageView?
            ?: throw missingView(backView, R.id.imgSearch)
        val backSpeakUk = ViewBindings.findChildViewById<View>(backView, R.id.imgSpeakUK) as ImageView?
            ?: throw missingView(backView, R.id.imgSpeakUK)
        val backSpeakUs = ViewBindings.findChildViewById<View>(backView, R.id.imgSpeakUS) as ImageView?
            ?: throw missingView(backView, R.id.imgSpeakUS)
        val backDefinitions = ViewBindings.findChildViewById<View>(backView, R.id.rvDefination) as RecyclerView?
            ?: throw missingView(backView, R.id.rvDefination)
        val back = BackCardViews(
            backCard, backCard, backFav, backSearch, backSpeakUk, backSpeakUs, backDefinitions
        )

        val chipLevel1 = ViewBindings.findChildViewById<View>(view, R.id.chipLevel1) as Chip?
            ?: throw missingView(view, R.id.chipLevel1)
        val chipLevel2 = ViewBindings.findChildViewById<View>(view, R.id.chipLevel2) as Chip?
            ?: throw missingView(view, R.id.chipLevel2)
        val chipLevel3 = ViewBindings.findChildViewById<View>(view, R.id.chipLevel3) as Chip?
            ?: throw missingView(view, R.id.chipLevel3)
        val chipLevelMastered = ViewBindings.findChildViewById<View>(view, R.id.chipLevelMastered) as Chip?
            ?: throw missingView(view, R.id.chipLevelMastered)
        val chipLevels = ViewBindings.findChildViewById<View>(view, R.id.chipLevels) as ChipGroup?
            ?: throw missingView(view, R.id.chipLevels)
        val flipView = ViewBindings.findChildViewById<View>(view, R.id.flipView) as EasyFlipView?
            ?: throw missingView(view, R.id.flipView)

        // Front-card children are looked up under frontView for the same reason as on the back
        // card.
        val frontView = ViewBindings.findChildViewById<View>(view, R.id.front) ?: throw missingView(view, R.id.front)
        val frontCard = frontView as CardView
        val frontFav = ViewBindings.findChildViewById<View>(frontView, R.id.chkFav) as ToggleButton?
            ?: throw missingView(frontView, R.id.chkFav)
        val frontSearch = ViewBindings.findChildViewById<View>(frontView, R.id.imgSearch) as ImageView?
            ?: throw missingView(frontView, R.id.imgSearch)
        val frontSpeakUk = ViewBindings.findChildViewById<View>(frontView, R.id.imgSpeakUK) as ImageView?
            ?: throw missingView(frontView, R.id.imgSpeakUK)
        val frontSpeakUs = ViewBindings.findChildViewById<View>(frontView, R.id.imgSpeakUS) as ImageView?
            ?: throw missingView(frontView, R.id.imgSpeakUS)
        val frontTitle = ViewBindings.findChildViewById<View>(frontView, R.id.tvTitle) as TextView?
            ?: throw missingView(frontView, R.id.tvTitle)
        val front = FrontCardViews(
            frontCard, frontFav, frontSearch, frontSpeakUk, frontSpeakUs, frontTitle
        )

        // The layout root is a LinearLayout
        view as LinearLayout
        // From here on binding is usable; the root cast on the line before throws
        // ClassCastException if the layout root is not a LinearLayout.
        binding = FlashcardBinding(
            back, chipLevel1, chipLevel2, chipLevel3, chipLevelMastered, chipLevels, flipView, front
        )

        // Create secondary ViewModels
        searchModel = ViewModelProvider(this).get(BaseWordViewModel::class.java)
        // ViewModelProvider(this) scopes all three view models to this fragment, so the same
        // instances are returned for as long as the fragment's ViewModelStore lives.
        translationModel = ViewModelProvider(this).get(TranslationViewModel::class.java)

        binding.flipView.setOnClickListener(FlipClickListener(2, this))

        // Look up the word if provided
        word?.let { word ->
            searchModel?.let { vm ->
                vm.repository.myWordDao.findByText(word.lowercase(Locale.getDefault())).observe(
                    viewLifecycleOwner,
                    TranslatorObserver(1, this)
                )
            }
        }

        // Display word
        word?.let { word ->
            binding.front.title.setText(word)

            // The definitions lookup needs the activity for WordListObserver, so without an
            // activity only the title is set.
            act?.let { activity ->
                binding.front.title.setText(word)

                // Observers from an earlier registration on this view owner are dropped before the
                // new observer is added below.
                detailModel?.definitions?.removeObservers(viewLifecycleOwner)

                // The lookup runs in a CoroutineScope created on the spot and not kept anywhere,
                // so nothing in this class cancels it when the view goes away.
                detailModel?.let { vm ->

                    CoroutineScope(Dispatchers.Main).launch(
                        block = GetMeaningsCoroutine(vm, word, null)
                    )

                    // Results reach the screen only through this observer, registered after the
                    // coroutine is launched; LiveData still delivers the latest value to an
                    // observer that registers later.
                    vm.definitions?.observe(
                        viewLifecycleOwner,
                        WordListObserver(this, activity)
                    )

                }
            }

        }

        // Setup recycler view
        binding.back.definitions.layoutManager = LinearLayoutManager(view.context)

        // Setup level chips
        binding.chipLevels.setOnCheckedChangeListener(EventRouter(5, this))

        // Observe translations
        translationModel?.translations?.observe(
            viewLifecycleOwner,
            TranslationCardObserver(1, this)
        )

        // Setup favorite buttons
        binding.front.fav.setOnCheckedChangeListener(FavouriteCheckListener(this))
        binding.back.fav.setOnCheckedChangeListener(FavouriteSwitchListener(this))

        // Setup speaker buttons
        binding.front.speakUs.setOnClickListener(ClickHandler(3, this))
        binding.front.speakUk.setOnClickListener(ActionClickListener2(1, this))
        binding.back.speakUs.setOnClickListener(MultiClickListener(5, this))
        binding.back.speakUk.setOnClickListener(SpeakerClickListener(3, this))


        binding.flipView.setOnFlipListener(FlipSideListener(this))

        // Setup search buttons
        binding.front.search.setOnClickListener(
            ActionClickListener(6, this)
        )
        binding.back.search.setOnClickListener(
            ToolbarActionClickListener(8, this)
        )
    }

    /**
     * Toggle Text-to-Speech playback for current card side
     * Speaks word or definition based on flip state
     */
    fun toggleSpeech() {
        // The true branch runs when isBackSide is set; inside it, flipView's flip state picks between
        // speaking the word and speaking the definitions.
        val backSide = isBackSide
        // The flip view's own state is read here, not isBackSide, so the two flags together select
        // one of four paths.
        val frontShown = binding.flipView.currentFlipState == EasyFlipView.FlipState.FRONT_SIDE

        when (backSide) {
            true -> {
                // With isBackSide set and the front face showing, the word is spoken with
                // frontSpeechListener, whose onDone posts the DeferredAction.
                if (frontShown) {
                    // Speak word
                    word?.let {
                        // Only SoundLocale.EN_US selects the US speaker; any other locale, or a
                        // null config, falls through to the UK speaker.
                        if (config?.soundLocale == SoundLocale.EN_US) {
                            usTts?.speak(it)
                                ?.setOnUtteranceProgressListener(frontSpeechListener)
                        } else {
                            ukTts?.speak(it)
                                ?.setOnUtteranceProgressListener(frontSpeechListener)
                        }
                    }
                } else {
                    // Speak definitions
                    cardList?.let {
                        // Back face: the definitions are spoken with backSpeechListener, so when
                        // the speech finishes the host gets onSpeechFinished.
                        if (config?.soundLocale == SoundLocale.EN_US) {
                            usTts?.speak(it.toString())
                                ?.setOnUtteranceProgressListener(backSpeechListener)
                        } else {
                            ukTts?.speak(it.toString())
                                ?.setOnUtteranceProgressListener(backSpeechListener)
                        }
                    }
                }
            }
            // With isBackSide clear, the word is spoken only on the front face and only under
            // auto-play; in every other case both engines are stopped.
            false -> {
                if (frontShown) {
                    // Check if word should be auto-spoken
                    val shouldAutoSpeak = config?.autoPlayAudio == AutoPlayMode.WORD || config?.autoPlayAudio == AutoPlayMode.BOTH

                    if (shouldAutoSpeak) {
                        word?.let {
                            if (config?.soundLocale == SoundLocale.EN_US) {
                                usTts?.speak(it)
                            } else {
                                ukTts?.speak(it)
                            }
                        }
                    } else {
                        // No auto-speak - stop all TTS
                        ukTts?.let { UkSpeaker.tts?.stop() }
                        // stop() is called on the shared engine only when this fragment holds the
                        // matching speaker instance, which onViewCreated sets.
                        usTts?.let { UsSpeaker.tts?.stop() }
                    }
                } else {
                    // Stop all TTS
                    ukTts?.let { UkSpeaker.tts?.stop() }
                    // Same as the front-side stop: each engine is stopped only if its speaker
                    // instance was taken.
                    usTts?.let { UsSpeaker.tts?.stop() }
                }
            }
        }
    }

    /**
     * AndroidX's Fragment.onAttach(Context) calls this overload when the host is an activity, so
     * the listener is usually assigned twice, both times to the same object.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host activity must implement CardChangeRequest; otherwise, or if activity is null, the
        // cast fails.
        cardChangeListener = activity as CardChangeRequest
    }

    /**
     * A host that does not implement CardChangeRequest fails this cast with ClassCastException
     * during attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cardChangeListener = context as CardChangeRequest
    }

    /**
     * Arguments are read only here; without arguments, word and config stay null and the
     * config-dependent defaults in toggleSpeech apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore arguments
        arguments?.let { args ->
            word = args.getString(wordKey)
            // A missing or null CONFIG argument makes this cast throw; word, by contrast, may stay
            // null, which skips the lookup and display in onViewCreated.
            config = args.getSerializable(configKey) as FlashcardConfig
        }
    }

    /**
     * The layout is inflated without attaching it to the container, because the fragment manager
     * adds it; its root must be a LinearLayout for the cast in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_flashcard,
            container, false
        )
    }
}
