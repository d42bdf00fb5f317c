/*
 * Shows and edits the note attached to one MyWord, which arrives serialized in the fragment
 * arguments. onCreate reads the word, onCreateView creates the view model and inflates the layout,
 * and onViewCreated binds the views, attaches the click listeners, fills the text and starts in
 * read-only mode. setEditMode switches the text field between read-only and editable; leaving edit
 * mode hides the keyboard and writes a non-empty trimmed note back through the repository.
 */
package app.translation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch
import app.base.BaseFragment
import app.binding.NoteBinding
import app.listeners.DictionaryActionClickListener
import app.repo.updateNote
import app.ui.input.SaveNoteClickListener
import app.viewmodel.MyWordViewModel
import com.us.easyenglish.R
import com.us.easyenglish.room.entities.MyWord

class NoteFragment : BaseFragment() {

    lateinit var binding: NoteBinding
    var word : MyWord?=null
    var viewModel: MyWordViewModel?=null
    /**
     * Must match the key under which the caller put the MyWord into the arguments, or word stays
     * null and nothing is shown or saved.
     */
    val wordKey = "WORD"

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Required views are looked up in order; the first missing one aborts the bind
        val etNote = view.findViewById<EditText>(R.id.etNote)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.etNote)))
        val formEdit = view.findViewById<RelativeLayout>(R.id.formEdit)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.formEdit)))
        val imgEdit = view.findViewById<ImageButton>(R.id.imgEdit)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imgEdit)))
        val imgSave = view.findViewById<ImageButton>(R.id.imgSave)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imgSave)))
        // The layout root must be a LinearLayout, or this cast throws.
        binding = NoteBinding(view as LinearLayout, etNote, formEdit, imgEdit, imgSave)

        binding.imgEdit.setOnClickListener(DictionaryActionClickListener(3,this))
        binding.imgSave.setOnClickListener(SaveNoteClickListener(5,this))
        binding.etNote.setText(word?.notes)
        // Because the false branch also saves, entering read mode here writes back an existing
        // non-empty note in trimmed form.
        setEditMode(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            word = it.getSerializable(wordKey) as MyWord?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before inflation and scoped to this fragment, so it is ready when setEditMode
        // saves.
        viewModel = ViewModelProvider(this).get(MyWordViewModel::class.java)
        return inflater.inflate(R.layout.fragment_note, container, false)
    }

    /**
     * The four flags together make the EditText look and act read-only when false, so it takes
     * neither focus, taps nor a cursor.
     */
    fun setEditMode(editMode:Boolean){
        binding.etNote.isFocusable = editMode
        binding.etNote.isFocusableInTouchMode = editMode
        binding.etNote.isClickable = editMode
        binding.etNote.isCursorVisible = editMode

        binding.imgEdit.visibility =if (editMode){
            View.GONE
        }else{
            View.VISIBLE
        }

        if (editMode){
            // The keyboard is requested only when the field actually took focus.
            if (binding.etNote.requestFocus()) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(binding.etNote, InputMethodManager.SHOW_IMPLICIT)
            }
            // Puts the cursor after the existing text so typing appends.
            binding.etNote.setSelection(binding.etNote.text.length)
        }else{

            // Skipped when the fragment is detached from its activity.
            activity?.apply {
                val imm =  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etNote.applicationWindowToken, 0)
            }

            word?.let {myWord->
                val note =  binding.etNote.text.trim().toString()
                // A blank or whitespace-only note is not saved, so clearing the field keeps the
                // stored note; "  hi  " is saved as "hi".
                if (note.isNotEmpty()){

                    myWord.notes = binding.etNote.text.trim().toString()

                    viewModel?.apply {
                        // Runs the update in the repository's own coroutine scope without waiting,
                        // so this method returns before the write finishes.
                        repository.launch { repository.updateNote(myWord) }
                    }

                }

            }
        }
    }
}
