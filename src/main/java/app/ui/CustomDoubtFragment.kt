package app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtCommentModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.app.sankalpclasses.R
import com.bumptech.glide.Glide
import com.theartofdev.edmodo.cropper.CropImage
import app.databinding.FolderCourseDetailBinding
import app.ui.list.DoubtCommentAdapter
import listener.DoubtsView
import app.utils.AppUtils
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.Logger

/**
 * Shows one doubt with its comments and a reply box. The doubt comes from the "doubt" argument,
 * and posted replies can carry an image encoded from the camera, gallery or crop result.
 */
class CustomDoubtFragment : BaseFragment(), DoubtsView, DoubtCommentAdapter.CommentActionListener {
    /**
     * Holds the latest camera target, gallery pick or audio pick; the camera permission callback
     * launches the camera only while it is non-null, and attachPhoto and postComment set it back
     * to null.
     */
    @JvmField var imageUri: Uri? = null
    /** Path of the file the camera photo is written to. */
    @JvmField var takePhotoPath: String? = null
    /**
     * The picture attached to the reply, as the string from AppUtils.encodeBitmap; null means no
     * picture, and postComment then sends an empty string in its place. It is cleared by the
     * clearAudio click and by clearCommentInput.
     */
    private var encodedImage: String? = null
    lateinit var binding: FolderCourseDetailBinding
    private lateinit var uiDispatcher2: CustomDoubtFragment
    lateinit var viewModel: CustomDoubtsViewModel
    /**
     * Decoded in onViewCreated from the JSON stored under "DOUBT_EXAMS"; when that key is absent
     * the preference read gives null and Gson returns null, so this stays null and the exam label
     * is hidden.
     */
    private var doubtExams: List<DoubtExamDataModel>? = null
    /**
     * Read from the fragment arguments in onViewCreated; being lateinit, any callback that touches
     * it before that point throws UninitializedPropertyAccessException.
     */
    lateinit var doubt: DoubtListDataModel
    private lateinit var doubtsCommentAdapter: DoubtCommentAdapter
    @JvmField var pendingCommentId: String? = null
    /**
     * Each of the five launchers is registered in onViewCreated, and the dialog, pickers and
     * permission callbacks use them only after that.
     */
    lateinit var audioPickerLauncher: ActivityResultLauncher<Intent>
    lateinit var documentPickerLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>


    override fun onDoubtsLoaded(models: List<DoubtListDataModel?>?) {
        TODO("Not yet implemented")
    }

    override fun onExamsLoaded(models: List<DoubtExamDataModel?>?) {
        TODO("Not yet implemented")
    }

    override fun onTeachersLoaded(models: List<TeacherModel?>?) {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false, so the root gets no layout params from
        // the container.
        val view = inflater.inflate(R.layout.fragment_custom_doubt_expanded, null, false)
        // Every required child must be present; otherwise the id of the first missing one is reported
        var missingId = R.id.answer_layout
        // Each lookup records its id in missingId before running, and a null result leaves this
        // labelled block through return@bind. For example, if doubt_text is absent, missingId
        // already holds R.id.doubt_text when the block exits, and the exception below names it.
        // Only a pass that finds every view reaches the non-local return of binding.root.
        run bind@{
            // answer_layout and dot are only checked for presence; neither is handed to the
            // binding.
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.answer_layout) == null) return@bind
            missingId = R.id.audio
            val audio = ViewBindings.findChildViewById<ImageView>(view, R.id.audio) ?: return@bind
            missingId = R.id.audio_file_name
            val audioFileName =
                ViewBindings.findChildViewById<TextView>(view, R.id.audio_file_name) ?: return@bind
            missingId = R.id.audio_layout
            val audioLayout =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.audio_layout) ?: return@bind
            missingId = R.id.clear_audio
            val clearAudio =
                ViewBindings.findChildViewById<ImageView>(view, R.id.clear_audio) ?: return@bind
            missingId = R.id.comment
            val comment = ViewBindings.findChildViewById<EditText>(view, R.id.comment) ?: return@bind
            missingId = R.id.comment_layout
            val commentLayout =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.comment_layout) ?: return@bind
            missingId = R.id.comments_recycler
            val commentsRecycler =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.comments_recycler) ?: return@bind
            missingId = R.id.dot
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.dot) == null) return@bind
            missingId = R.id.doubt_image
            val doubtImage =
                ViewBindings.findChildViewById<ImageView>(view, R.id.doubt_image) ?: return@bind
            missingId = R.id.doubt_layout
            val doubtLayout =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.doubt_layout) ?: return@bind
            missingId = R.id.doubt_text
            val doubtText = ViewBindings.findChildViewById<TextView>(view, R.id.doubt_text) ?: return@bind
            missingId = R.id.doubt_tile
            val doubtTile =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.doubt_tile) ?: return@bind
            missingId = R.id.exam_name
            val examName = ViewBindings.findChildViewById<TextView>(view, R.id.exam_name) ?: return@bind
            missingId = R.id.post_reply
            val postReply = ViewBindings.findChildViewById<Button>(view, R.id.post_reply) ?: return@bind
            missingId = R.id.question_layout
            val questionLayout =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.question_layout) ?: return@bind
            missingId = R.id.shadow
            val shadow = ViewBindings.findChildViewById<View>(view, R.id.shadow) ?: return@bind
            missingId = R.id.time
            val time = ViewBindings.findChildViewById<TextView>(view, R.id.time) ?: return@bind
            missingId = R.id.total_answers
            val totalAnswers =
                ViewBindings.findChildViewById<TextView>(view, R.id.total_answers) ?: return@bind
            missingId = R.id.upload_image
            val uploadImage =
                ViewBindings.findChildViewById<ImageView>(view, R.id.upload_image) ?: return@bind
            missingId = R.id.uploaded_image
            val uploadedImage =
                ViewBindings.findChildViewById<ImageView>(view, R.id.uploaded_image) ?: return@bind
            missingId = R.id.username
            val username = ViewBindings.findChildViewById<TextView>(view, R.id.username) ?: return@bind
            // The root must be a RelativeLayout or the cast throws ClassCastException; the views
            // are passed in the order the binding's constructor takes them.
            binding = FolderCourseDetailBinding(
                view as RelativeLayout,
                audio, audioFileName, audioLayout, clearAudio, comment,
                commentLayout, commentsRecycler, doubtImage, doubtLayout, doubtText,
                doubtTile, examName, postReply, questionLayout, shadow,
                time, totalAnswers, uploadImage, uploadedImage, username
            )
            return binding.root
        }
        // getResourceName gives the "package:type/entry" form, so the message names the missing
        // view rather than a bare integer.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiDispatcher2 = this

        // A grant opens the image picker; a denial, or a null result, which the == true check
        // treats as a denial, shows a toast instead.
        storagePermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean? ->
                if (isGranted == true) {
                    openDocumentPicker()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Storage permission required to upload files",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        // The audio pick is only stored in imageUri, with no preview and no encoding; a cancelled
        // pick leaves imageUri as it was.
        audioPickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    imageUri = result.data?.data
                }
            }

        // imageUri was set to a FileProvider uri by the dialog's camera button just before this
        // permission request, so on a grant the camera writes its photo into that file.
        cameraPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean? ->
                if (isGranted == true) {
                    imageUri?.let { cameraLauncher.launch(it) }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Camera permission required to capture images",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        documentPickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    imageUri = result.data?.data
                    // The picked image is previewed and encoded for the reply, as a camera photo
                    // is.
                    attachPhoto()
                }
            }

        // TakePicture writes into the uri given at launch and reports only success, so attachPhoto
        // reads the photo back through the same imageUri, which must still be set at that point.
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                if (success == true) {
                    attachPhoto()
                }
            }

        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the cast throws when "doubt" is absent or holds another type.
        doubt =
            requireArguments().get("doubt") as DoubtListDataModel
        viewModel = ViewModelProvider(this).get(
            CustomDoubtsViewModel::class.java
        )
        // Comments are requested as soon as the doubt is known, with this fragment passed as the
        // view.
        viewModel.getDoubtComments(this, doubt.id)

        // The anonymous TypeToken keeps the generic List type at runtime, so Gson builds
        // DoubtExamDataModel elements instead of plain maps.
        val type = object : TypeToken<List<DoubtExamDataModel?>?>() {}.type
        doubtExams =
            Gson().fromJson(
                sharedPreferences.getString(
                    "DOUBT_EXAMS",
                    null
                ), type
            )

        // Taking element [0] of the filtered list throws when no exam matches, and the catch turns
        // that into null. For example, with exam ids 1 and 2 and doubt.examId 3, the filter yields
        // an empty list, [0] throws IndexOutOfBoundsException, the message is logged, and the
        // label below is hidden.
        val examName = doubtExams?.let { exams ->
            try {
                exams.filter { exam -> exam.id == doubt.examId }[0].examName
            } catch (e: Exception) {
                Logger.debug("Error ${e.message}")
                null
            }
        }

        binding.apply {
            username.text = doubt.userName
            time.text = AppUtils.formatDate(doubt.datetime)
            doubtText.text = doubt.doubt

        }


        val examList = binding.examName
        // The exam label shows only when the stored list is non-empty and a matching name was
        // found.
        if (!AppUtils.isEmpty(doubtExams) && examName != null) {
            examList.text = examName.toString()
            examList.visibility = View.VISIBLE
        } else {
            examList.visibility = View.GONE
        }
        // The image view is shown only for a non-empty image URL; its click listener is set either
        // way, but a view that is GONE receives no taps.
        if (!AppUtils.isEmpty(doubt.image)) {
            binding.doubtImage.visibility = View.VISIBLE
            Glide.with(binding.root).load(doubt.image).into(binding.doubtImage)
        } else {
            binding.doubtImage.visibility = View.GONE
        }
        binding.doubtImage.setOnClickListener {
            AppUtils.openImageViewerDialog(
                requireActivity(),
                doubt.image
            )
        }

        // The play icon follows the same rule: it is hidden when the doubt has no audio, and only
        // otherwise gets a listener that opens the player dialog.
        if (AppUtils.isEmpty(doubt.audio)) binding.audio.visibility =
            View.GONE
        else {
            binding.audio.visibility = View.VISIBLE
            binding.audio.setOnClickListener {
                AppUtils.openAudioPlayerDialog(
                    activity,
                    doubt.audio.ifEmpty { "" }
                )
            }
        }

        binding.postReply.setOnClickListener(app.ui.list.ClickDispatcher2(this, 20))

        // Resets the typed text, the encoded picture and its preview; imageUri is left untouched.
        binding.clearAudio.setOnClickListener {
            binding.commentInput.text.clear()
            encodedImage = null
            binding.uploadedImage.setImageBitmap(null)
            binding.uploadedImage.visibility = View.GONE
        }
        binding.uploadImage.setOnClickListener {
            showImagePickerOptions()
        }
    }

    /**
     * The image_dialog: a photo from the camera, a file from the gallery or an audio file for the
     * comment; the close icon only dismisses it.
     */
    private fun showImagePickerOptions() {
        // Each option dismisses the dialog before it starts its own flow; both the camera and the
        // gallery options first request a permission, whose launcher callback then performs the
        // actual launch.
        val dialog = android.app.Dialog(requireContext())
        dialog.setCancelable(true)
        // A transparent window background lets the shape of the image_dialog layout show without
        // the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.image_dialog)
        // The !! makes a layout lacking any of these ids throw as soon as the dialog is built.
        dialog.findViewById<Button>(R.id.camera)!!.setOnClickListener {
            dialog.dismiss()
            // The camera flow needs the target file to exist before the permission request,
            // because the permission callback launches the camera with the uri created here.
            val file = AppUtils.createImageFile(requireContext())
            takePhotoPath = file.absolutePath
            // The authority is the package name plus ".provider", which has to match a
            // FileProvider declared by the app; the content uri is what lets the camera app write
            // into the private file.
            imageUri = androidx.core.content.FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
        dialog.findViewById<Button>(R.id.gallery)!!.setOnClickListener {
            dialog.dismiss()
            // The gallery flow goes through the storage permission; only a grant reaches
            // openDocumentPicker.
            storagePermissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        dialog.findViewById<Button>(R.id.choose_audio)!!.setOnClickListener {
            dialog.dismiss()
            // The audio pick goes straight to ACTION_GET_CONTENT with an audio MIME filter, with
            // no permission request.
            audioPickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"))
        }
        dialog.findViewById<ImageView>(R.id.close)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Shows the photo in imageUri under the reply box and encodes it for the reply. */
    private fun attachPhoto() {
        // The preview loads straight from the uri, while the encoded copy comes from decoding a
        // fresh stream, which use closes once the bitmap is built.
        binding.uploadedImage.setImageURI(imageUri)
        binding.uploadedImage.visibility = View.VISIBLE
        encodedImage = AppUtils.encodeBitmap(
            requireActivity().contentResolver.openInputStream(
                imageUri!!
            ).use { BitmapFactory.decodeStream(it) }
        )
        // The photo goes as the encoded image: the post uploads what imageUri holds as the
        // reply's audio.
        imageUri = null
    }

    /** Lets the user pick an image file; the pick lands in imageUri. */
    private fun openDocumentPicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        documentPickerLauncher.launch(intent)
    }

    /**
     * On success the list is reloaded from the view model; a false result does nothing.
     */
    override fun onCommentDeleted(deleted: Boolean) {
        if (deleted) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    /**
     * Each call builds a new adapter over a copy of the list and replaces the old adapter and
     * layout manager; a null or empty list hides the recycler instead.
     */
    override fun showComments(data: List<DoubtCommentDataModel>?) {
        if (!AppUtils.isEmpty(data)) {
            binding.commentsRecycler.visibility = View.VISIBLE
            val doubtComment = ArrayList(data!!)
            doubtsCommentAdapter =
                DoubtCommentAdapter(
                    doubtComment, this
                )
            binding.commentsRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.commentsRecycler.adapter = doubtsCommentAdapter
        } else {
            binding.commentsRecycler.visibility = View.GONE
        }
    }

    /**
     * Restores the reply box after a post: postComment hid commentLayout, and it is shown again
     * here along with an empty input and no attached picture, before the comments are reloaded.
     */
    override fun clearCommentInput() {
        binding.commentInput.text.clear()
        encodedImage = null
        binding.commentLayout.visibility = View.VISIBLE
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        viewModel.getDoubtComments(this, doubt.id)
    }

    /**
     * Deletion is forwarded to the view model together with this fragment as the view.
     */
    override fun deleteComment(commentId: String) {
        viewModel.removeDoubtComment(this, commentId)
    }

    /**
     * The chosen recording is stored in the view model before StreamingActivity starts.
     */
    override fun openRecordVideo(videoModel: AllRecordModel) {
        viewModel.setSelectedRecordVideo(videoModel)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    /**
     * Posting needs non-blank text: input such as three spaces trims to an empty string and only
     * shows the toast. The model carries the trimmed text, the user id and name from the session,
     * the encoded picture or an empty string, and the given path.
     */
    override fun postComment(path: String) {
        if (!AppUtils.isEmpty(binding.commentInput.text.toString().trim())) {
            val commentModel = AddDoubtCommentModel(
                doubt.id,
                binding.commentInput.text.toString().trim(),
                userSession.getUserId(),
                userSession.getName(),
                if (encodedImage != null) encodedImage else "",
                path
            )
            viewModel.addNewDoubtComment(this, commentModel)
            // The reply box stays hidden until clearCommentInput shows it again.
            binding.commentLayout.visibility = View.GONE
            imageUri = null
        } else {
            Toast.makeText(requireContext(), "Enter a comment to post", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the crop request code is handled here; results for any other request code are ignored
     * after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the image crop screen
            203 -> {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    // A successful crop gets the same preview and encoding as attachPhoto, read
                    // from the cropped image's uri; imageUri is not changed here.
                    Activity.RESULT_OK -> {
                        val namUri = result!!.uri
                        binding.uploadedImage.visibility = View.VISIBLE
                        binding.uploadedImage.setImageURI(namUri)
                        encodedImage = AppUtils.encodeBitmap(
                            requireActivity().contentResolver.openInputStream(
                                namUri
                            ).use { BitmapFactory.decodeStream(it) }
                        )
                    }

                    // Crop error
                    204 -> result!!.error
                }
            }
        }
    }

    companion object {
        const val defaultRequestCode = 0

    }
}
