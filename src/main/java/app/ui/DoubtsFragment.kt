/*
 * Shows a course's doubts and a form to post a new one, with an optional exam, teacher, cropped
 * image and audio path. onCreateView builds the binding. onViewCreated restores the display flags,
 * registers the result launchers and asks the view model for exams and teachers. onResume loads
 * the doubt list. The view model answers through the DoubtsView callbacks, which switch view
 * visibility and fill adapters. postDoubt reads back the exam and teacher lists by spinner
 * position and sends the Base64 image kept from the last crop; selecting a doubt stores it as JSON
 * in shared preferences before opening the comment screen.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sankalpclasses.R
import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import app.utils.AppUtils
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import app.databinding.PlanBinding
import app.listeners.ActionClickHandler
import app.listeners.ViewClickHandler
import app.ui.list.ClickDispatcher2
import app.ui.list.DoubtListAdapter
import com.theartofdev.edmodo.cropper.CropImage
import app.callbacks.SharedResultCallback
import app.view.DoubtsView
import androidx.viewbinding.ViewBindings
import java.util.Objects
import com.google.gson.Gson

class DoubtsFragment : BaseFragment(), DoubtsView, DoubtListAdapter.DoubtActionListener {

    /**
     * Assigned only inside onCreateView, so touching it earlier throws an uninitialized-property
     * exception.
     */
    lateinit var binding: PlanBinding
    lateinit var viewModel: CustomDoubtsViewModel

    /**
     * Taken from the "courseid" argument, or "-1" when it is missing. onViewCreated applies
     * toInt() to it, so it must hold integer text.
     */
    lateinit var courseId: String
    /**
     * Set to the session user's id in my-doubts mode and to "-1" otherwise; it is passed to every
     * getDoubtList call.
     */
    lateinit var userId: String

    lateinit var doubtAdapter: DoubtListAdapter

    lateinit var activeFragment: DoubtsFragment
    /**
     * A null value means no image is attached, and postDoubt then sends an empty string in its
     * place.
     */
    var imageBase64: String? = null

    /**
     * Starts empty and is replaced by showExams. Until exams arrive, postDoubt sends an empty exam
     * id, and DoubtListAdapter receives whatever list is current when showDoubts runs.
     */
    lateinit var examList: MutableList<DoubtExamDataModel>
    lateinit var teachersList: MutableList<TeacherModel>
    /**
     * These three flags are plain fields, not arguments, so they survive recreation only through
     * onSaveInstanceState and the restore in onViewCreated.
     */
    var isMyDoubts = false
    var hideHeading = false
    var isAnonymous = false
    var selectedAudioUri: Uri? = null

    lateinit var pickAudioLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    lateinit var pickFileLauncher: ActivityResultLauncher<Intent>

    var pendingPath: String? = null

    /**
     * Builds a new fragment and sets the flags on that new instance; the receiver's own fields are
     * left unchanged.
     */
    fun newInstance(isMyDoubts: Boolean, hideHeading: Boolean, isAnonymous: Boolean) = DoubtsFragment().also { fragment ->
        fragment.isMyDoubts = isMyDoubts
        fragment.hideHeading = hideHeading
        fragment.isAnonymous = isAnonymous
    }

    /**
     * Clears the typed question and the attached image, then reloads the list so a newly posted
     * doubt shows up. The audio row is cleared in postDoubt, not here.
     */
    override fun resetForm() {
        with(binding) {
            askQuestion.text.clear()
            uploadedImage.setImageBitmap(null)
            uploadedImage.visibility = View.GONE
            imageBase64 = null
            viewModel.getDoubtList(this@DoubtsFragment, userId, courseId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_custom_doubts, null, false)
        // Look up every required child view; the first missing one is reported after the block
        var missingId = R.id.ask_question
        // missingId is moved forward before each lookup. When a lookup returns null, return@run
        // leaves the block with missingId naming that view, and the throw below reports it. For
        // example, if exam_spinner is absent, every earlier lookup succeeds and the error names
        // exam_spinner. Some lookups only check that a view exists and do not feed the binding.
        run {
            val askQuestion = ViewBindings.findChildViewById(view, R.id.ask_question) as EditText? ?: return@run
            missingId = R.id.audio_file_name
            val audioFileName = ViewBindings.findChildViewById(view, R.id.audio_file_name) as TextView? ?: return@run
            missingId = R.id.audio_layout
            val audioLayout = ViewBindings.findChildViewById(view, R.id.audio_layout) as LinearLayout? ?: return@run
            missingId = R.id.clear_audio
            val clearAudio = ViewBindings.findChildViewById(view, R.id.clear_audio) as ImageView? ?: return@run
            missingId = R.id.doubt_recycler
            val doubtRecycler = ViewBindings.findChildViewById(view, R.id.doubt_recycler) as RecyclerView? ?: return@run
            missingId = R.id.doubts_heading
            val doubtsHeading = ViewBindings.findChildViewById(view, R.id.doubts_heading) as TextView? ?: return@run
            missingId = R.id.exam_filter_recycler
            ViewBindings.findChildViewById(view, R.id.exam_filter_recycler) as RecyclerView? ?: return@run
            missingId = R.id.exam_label
            ViewBindings.findChildViewById(view, R.id.exam_label) as TextView? ?: return@run
            missingId = R.id.exam_layout
            val examLayout = ViewBindings.findChildViewById(view, R.id.exam_layout) as LinearLayout? ?: return@run
            missingId = R.id.exam_spinner
            val examSpinner = ViewBindings.findChildViewById(view, R.id.exam_spinner) as Spinner? ?: return@run
            missingId = R.id.filter_by_exam
            ViewBindings.findChildViewById(view, R.id.filter_by_exam) as LinearLayout? ?: return@run
            missingId = R.id.no_data_layout
            val noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout) as RelativeLayout? ?: return@run
            missingId = R.id.no_live_course_image
            ViewBindings.findChildViewById(view, R.id.no_live_course_image) as ImageView? ?: return@run
            missingId = R.id.post_doubt
            val postDoubt = ViewBindings.findChildViewById(view, R.id.post_doubt) as Button? ?: return@run
            missingId = R.id.question_layout
            ViewBindings.findChildViewById(view, R.id.question_layout) as LinearLayout? ?: return@run
            missingId = R.id.teacher_label
            ViewBindings.findChildViewById(view, R.id.teacher_label) as TextView? ?: return@run
            missingId = R.id.teacher_layout
            val teacherLayout = ViewBindings.findChildViewById(view, R.id.teacher_layout) as LinearLayout? ?: return@run
            missingId = R.id.teacher_spinner
            val teacherSpinner = ViewBindings.findChildViewById(view, R.id.teacher_spinner) as Spinner? ?: return@run
            missingId = R.id.upload_image
            val uploadImage = ViewBindings.findChildViewById(view, R.id.upload_image) as ImageView? ?: return@run
            missingId = R.id.uploaded_image
            val uploadedImage = ViewBindings.findChildViewById(view, R.id.uploaded_image) as ImageView? ?: return@run
            // The layout root must be a LinearLayout, otherwise this cast throws.
            val root = view as LinearLayout
            binding = PlanBinding(
                root, askQuestion, audioFileName, audioLayout, clearAudio, doubtRecycler,
                doubtsHeading, examLayout, examSpinner, noDataLayout,
                postDoubt, teacherLayout, teacherSpinner, uploadImage, uploadedImage
            )
            // Returns from onCreateView itself, so the throw after the block runs only when a
            // lookup failed.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved values override the ones set by newInstance; each current value serves as the
        // default when a key is absent.
        if (savedInstanceState != null) {
            isMyDoubts = savedInstanceState.getBoolean("isMyDoubts", isMyDoubts)
            hideHeading = savedInstanceState.getBoolean("hideHeading", hideHeading)
            isAnonymous = savedInstanceState.getBoolean("isAnonymous", isAnonymous)
        }

        timber.log.Timber.d("isMyDoubts - %s", isMyDoubts)
        activeFragment = this

        if (isMyDoubts) binding.doubtsHeading.text = AppUtils.getString(R.string.my_doubts)
        binding.doubtsHeading.visibility = if (hideHeading) View.GONE else View.VISIBLE

        cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), DoubtsPermissionCallback(this, 0))

        pickAudioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DoubtsResultCallback(this, 0))

        pickFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SharedResultCallback(this, 17))

        storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), DoubtsPermissionCallback(this, 1))

        takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), DoubtsResultCallback(this, 1))

        // Scoped to this fragment, so the view model lives as long as the fragment does and is
        // shared by every call below.
        viewModel = ViewModelProvider(this@DoubtsFragment)[CustomDoubtsViewModel::class.java]

        examList = mutableListOf()
        teachersList = mutableListOf()

        // requireArguments throws when the fragment has no arguments; that case, like a missing
        // key, falls back to "-1".
        courseId = try {
            requireArguments().getString("courseid", "-1")!!
        } catch (e: Exception) {
            "-1"
        }

        userId = if (isMyDoubts) userSession.userId else "-1"
        // The answers arrive later through showExams and showTeachers, which fill the spinners
        // that postDoubt reads.
        viewModel.getDoubtExams(this)
        viewModel.getTeachers(this, courseId.toInt())

        binding.postDoubt.setOnClickListener(ViewClickHandler(this, 27))
        binding.uploadImage.setOnClickListener(ClickDispatcher2(this, 21))
        binding.clearAudio.setOnClickListener(ActionClickHandler(this, 26))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isMyDoubts", isMyDoubts)
        outState.putBoolean("hideHeading", hideHeading)
        outState.putBoolean("isAnonymous", isAnonymous)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed after returning from the comment or
        // streaming screen; the isAdded check skips the call when the fragment is detached.
        if (isAdded) viewModel.getDoubtList(this, userId, courseId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 203: image crop request, 204: crop failed
        when (requestCode) {
            203 -> {
                // The crop result is read before the result code is checked, so it is fetched for
                // any code.
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The cropped file is shown in the preview, then reopened as a stream,
                        // decoded to a bitmap and Base64-encoded; use closes the stream after
                        // decoding.
                        val resultUri = result.uri
                        binding.uploadedImage.visibility = View.VISIBLE
                        binding.uploadedImage.setImageURI(resultUri)
                        // imageBase64 holds the latest successful crop until another one replaces
                        // it or the form is cleared.
                        imageBase64 = AppUtils.encodeBitmap(requireActivity().contentResolver.openInputStream(resultUri).use { BitmapFactory.decodeStream(it) })
                    }
                    204 -> Objects.requireNonNull(result)
                }
            }
        }
    }

    override fun showDoubts(userDoubt: List<DoubtListDataModel>?) {
        // A non-empty list gets a new adapter on each call, built with the examList of that
        // moment. A null or empty list shows the no-data layout and hides the recycler.
        if (!AppUtils.isEmpty(userDoubt)) {
            doubtAdapter = DoubtListAdapter(userDoubt!! as MutableList<DoubtListDataModel>, this, examList)

            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            binding.doubtRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.doubtRecycler.adapter = doubtAdapter
        } else {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtRecycler.visibility = View.GONE
        }
    }

    override fun showExams(exams: List<DoubtExamDataModel>?) {
        if (!AppUtils.isEmpty(exams)) {
            // The spinner is built from this same list in the same order, so spinner position i
            // matches examList[i]. postDoubt depends on that match.
            examList = exams as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            binding.examSpinner.adapter = ArrayAdapter(Appx.instance, R.layout.doubt_spinner_item, examList.map { it.examName }).also {
                it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        } else binding.examLayout.visibility = View.GONE
    }

    override fun showTeachers(teachers: List<TeacherModel>?) {
        if (!AppUtils.isEmpty(teachers)) {
            // The same position match holds between teacherSpinner and teachersList, which supply
            // both the teacher id and the teacher name.
            teachersList = teachers as MutableList<TeacherModel>
            binding.teacherLayout.visibility = View.VISIBLE
            binding.teacherSpinner.adapter = ArrayAdapter(Appx.instance, R.layout.doubt_spinner_item, teachersList.map { it.name }).also {
                it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        } else binding.teacherLayout.visibility = View.GONE
    }

    override fun postDoubt(path: String) {
        // The question is trimmed first, so input made only of spaces counts as blank and only
        // shows the toast.
        val question = binding.askQuestion.text.toString().trim()

        if (AppUtils.isBlank(question)) {
            Toast.makeText(requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show()
        } else {
            // The exam is chosen by spinner position. With exams [A, B] and B selected, the
            // position is 1 and the id is examList[1].id; with no exams the id is an empty string.
            val examId = if (!AppUtils.isEmpty(examList)) examList[binding.examSpinner.selectedItemPosition].id else ""
            // The teacher id and name come from the same selected position, and both are empty
            // when no teachers loaded. A missing image is sent as an empty string, path is passed
            // through unchanged, and isAnonymous goes as a separate argument.
            viewModel.addNewDoubt(this, AddDoubtModel(question, examId, userSession.userId, userSession.name, courseId, if (!AppUtils.isEmpty(teachersList)) teachersList[binding.teacherSpinner.selectedItemPosition].id else "", imageBase64 ?: "", if (!AppUtils.isEmpty(teachersList)) teachersList[binding.teacherSpinner.selectedItemPosition].name else "", path), isAnonymous)
            // The audio row and the selected URI are cleared as soon as the request is made,
            // before its outcome is known. The text and image stay until resetForm runs.
            binding.audioLayout.visibility = View.GONE
            selectedAudioUri = null
        }
    }

    override fun onDoubtDeleted(isError: Boolean) {
        // On error nothing is shown and the list is not reloaded.
        if (!isError) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun onAudioPlay(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    override fun onCommentsLoaded(comments: List<DoubtCommentDataModel>?) {

    }

    override fun onDoubtSelected(doubt: DoubtListDataModel?) {
        // The whole doubt is stored as JSON under "DOUBT" before the activity starts; apply
        // updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString("DOUBT", Gson().toJson(doubt)).apply()
        startActivity(Intent(hostActivity, DoubtCommentActivity::class.java))
    }

    override fun onRecordSelected(model: AllRecordModel?) {
        // The chosen record is handed to the view model first, then the streaming screen is
        // opened.
        viewModel.setSelectedRecordVideo(model)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    companion object {
        const val defaultValue = 0
    }
}
