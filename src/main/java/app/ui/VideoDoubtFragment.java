/*
 * Lets a user submit a doubt as an image: the screen is locked when the isPurchased argument is
 * "0", and otherwise offers taking a photo or picking one from the gallery, previewing it and
 * uploading. onViewCreated registers four activity-result launchers whose callbacks live in
 * separate handler classes, requests storage permission at once, and wires six buttons to click
 * handlers. Cropped images return through onActivityResult, which shows the preview and stores the
 * image as Base64 in shared preferences. compressBitmap shrinks images above maxPixelCount and
 * encodes them as Base64 JPEG; insertCompressedImage saves a bitmap to the media store and returns
 * its URI.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.app.sankalpclasses.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.databinding.FragmentCourseBinding;
import app.listeners.ActionDispatcher;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Objects;

public final class VideoDoubtFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public static final int CAMERA_CAPTURE = 0;
    /**
     * Holds the second RequestPermission launcher registered in onViewCreated, whose result goes
     * to ActionDispatcher with code 21.
     */
    public ActivityResultLauncher<String> cameraPermissionLauncher;
    /**
     * Pixel budget (width times height) above which compressBitmap scales down; the constructor
     * sets it to 300000.
     */
    public final double maxPixelCount;
    public Uri imageUri;
    /**
     * Starts an intent and hands the returned result to ImagePickResultHandler2 in mode 1.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher;
    /**
     * Takes a picture into a given Uri; the boolean success result goes to ActivityResultHandler
     * with code 5.
     */
    public ActivityResultLauncher<Uri> takePictureLauncher;
    public FragmentCourseBinding binding;

    /**
     * isPurchased comes from the fragment arguments and stays null when they are absent.
     */
    public String isPurchased, savedImageBase64;

    /**
     * First RequestPermission launcher, answered by ImagePickResultHandler2 in mode 0, and the one
     * launched during onViewCreated.
     */
    public ActivityResultLauncher<String> readStoragePermission;
    /**
     * JPEG quality on the 0 to 100 scale used by insertCompressedImage; compressBitmap takes its
     * quality as a parameter instead.
     */
    public final int quality;

    public VideoDoubtFragment() {
        this.quality = 70;
        this.maxPixelCount = 300000.0;
    }

    /**
     * Reads only maxPixelCount from the given fragment. Scaling by the square root of budget over
     * pixels shrinks both sides equally, so the area lands near the budget: 1000 by 1200
     * (1,200,000 pixels) gives sqrt(0.25) = 0.5 and becomes 500 by 600 = 300,000. Returns the
     * Base64 JPEG together with the bitmap that was encoded, which is the original when no scaling
     * happened.
     */
    public static kotlin.Pair<String, Bitmap> compressBitmap(VideoDoubtFragment fragment, Bitmap bitmap, int quality) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Widening to double before multiplying keeps large dimensions from overflowing int
            // arithmetic.
            double pixelCount = (double) width * height;
            double maxPixels = fragment.maxPixelCount;
            Bitmap createScaledBitmap = bitmap;
            if (pixelCount > maxPixels) {
                double sqrt = Math.sqrt(maxPixels / pixelCount);
                // Truncating to int can leave the result slightly under the budget; the filter
                // flag smooths the downscale.
                createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * sqrt), (int) (height * sqrt), true);
                createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
            // everything written.
            byteArrayOutputStream.close();
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            return new kotlin.Pair<>(Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0), createScaledBitmap);
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Inserts the bitmap into the shared image collection with a title of "Compressed_" plus the
     * current milliseconds, so calls made at different moments get distinct titles, and returns
     * the parsed content URI.
     */
    public final Uri insertCompressedImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, this.quality, byteArrayOutputStream);
        return Uri.parse(MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), null).toString());
    }

    /**
     * Only request code 203 is handled here; every result is passed to the superclass first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 203) {
                com.theartofdev.edmodo.cropper.CropImage.ActivityResult activityResult = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
                // -1 is Activity.RESULT_OK: the crop succeeded, so the preview replaces the
                // options panel.
                if (resultCode == -1) {
                    ((RelativeLayout) this.binding.preview).setVisibility(View.VISIBLE);
                    ((LinearLayout) this.binding.optionsLayout).setVisibility(View.GONE);
                    Bitmap croppedBitmap;
                    // try-with-resources closes the stream even if decoding throws; decodeStream
                    // returns null for data it cannot decode.
                    try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(activityResult.getUri())) {
                        croppedBitmap = BitmapFactory.decodeStream(inputStream);
                    }
                    ((ImageView) this.binding.previewImage).setImageBitmap(croppedBitmap);
                    // The key SAVED_IMAGE_BASE64 holds only the latest cropped image, because each
                    // crop overwrites it; apply writes asynchronously.
                    sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.encodeBitmap(croppedBitmap)).apply();
                } else if (resultCode == 204) {
                    // For result code 204 the result object is only checked for null, and the UI
                    // is left unchanged.
                    Objects.requireNonNull(activityResult);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater rather than the parameter, and without a
        // parent.
        View root = getLayoutInflater().inflate(R.layout.fragment_video_doubt, null, false);
        // missingId tracks the view currently being looked up, so the exception below names the
        // first missing one of the twelve children, checked in order from bottom_layout to upload.
        int missingId = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.bottom_layout);
        if (bottomLayout != null) {
            missingId = R.id.how_to;
            TextView howTo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.how_to);
            if (howTo != null) {
                missingId = R.id.layout;
                LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layout);
                if (layout != null) {
                    missingId = R.id.lock;
                    ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.lock);
                    if (lock != null) {
                        missingId = R.id.my_doubts;
                        Button myDoubts = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.my_doubts);
                        if (myDoubts != null) {
                            missingId = R.id.options_layout;
                            LinearLayout optionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.options_layout);
                            if (optionsLayout != null) {
                                missingId = R.id.pick_from_gallery;
                                ImageButton pickFromGallery = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.pick_from_gallery);
                                if (pickFromGallery != null) {
                                    missingId = R.id.preview;
                                    RelativeLayout preview = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.preview);
                                    if (preview != null) {
                                        missingId = R.id.preview_image;
                                        ImageView previewImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.preview_image);
                                        if (previewImage != null) {
                                            missingId = R.id.retry;
                                            Button retry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.retry);
                                            if (retry != null) {
                                                missingId = R.id.take_photo;
                                                ImageButton takePhoto = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.take_photo);
                                                if (takePhoto != null) {
                                                    missingId = R.id.upload;
                                                    Button upload = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.upload);
                                                    if (upload != null) {
                                                        this.binding = new FragmentCourseBinding((RelativeLayout) root,
                                                                bottomLayout, howTo, layout, lock, myDoubts, optionsLayout,
                                                                pickFromGallery, preview, previewImage, retry, takePhoto, upload);
                                                        RelativeLayout rootLayout = (RelativeLayout) this.binding.getRoot();
                                                        // This Kotlin helper throws with the given text if
                                                        // the value is null; the other Intrinsics calls in
                                                        // this class do the same for their values.
                                                        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                        return rootLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            // requireArguments throws when no arguments were set; the empty catch then leaves
            // isPurchased null, which counts as purchased.
            this.isPurchased = requireArguments().getString("isPurchased");
        } catch (Exception unused) {
        }
        // Locked look: the lock icon is shown and the content dimmed to 60% opacity; any value
        // other than exactly "0" gives the unlocked look.
        if (isNotPurchased()) {
            this.binding.lock.setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.layout).setAlpha(0.6f);
        } else {
            this.binding.lock.setVisibility(View.GONE);
            ((LinearLayout) this.binding.layout).setAlpha(1.0f);
        }

        // All four launchers are registered here, before the fragment starts, as the Activity
        // Result API requires; the launcher fields stay null until this method runs.
        ActivityResultLauncher cameraPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), (androidx.activity.result.ActivityResultCallback) new ImagePickResultHandler2(this, 0));
        Intrinsics.checkNotNullExpressionValue(cameraPermissionLauncher, "registerForActivityResult(...)");
        // The local named cameraPermissionLauncher is stored in readStoragePermission, and the
        // local named takePictureLauncher is stored in cameraPermissionLauncher.
        this.readStoragePermission = cameraPermissionLauncher;
        ActivityResultLauncher takePictureLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ActionDispatcher(this, 21));
        Intrinsics.checkNotNullExpressionValue(takePictureLauncher, "registerForActivityResult(...)");
        this.cameraPermissionLauncher = takePictureLauncher;
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new ActivityResultHandler(this, 5));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.takePictureLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ImagePickResultHandler2(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.pickImageLauncher = registerForActivityResult2;
        ActivityResultLauncher permissionLauncher = this.readStoragePermission;
        // The field was assigned just above; if it were null, this throws Kotlin's
        // uninitialized-property exception naming readStoragePermission.
        if (permissionLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
            throw null;
        }
        // Storage permission is requested each time the view is created, before any button is
        // pressed.
        AppUtils.requestStoragePermission(permissionLauncher);
        ((TextView) this.binding.howTo).setOnClickListener(new DoubtClickListener(this, 0));
        ((Button) this.binding.myDoubts).setOnClickListener(new VideoDoubtsClickListener(this, 0));
        ((ImageButton) this.binding.takePhoto).setOnClickListener(new DoubtActionClickListener(this, 0));
        ((ImageButton) this.binding.pickFromGallery).setOnClickListener(new DoubtClickListener(this, 1));
        ((Button) this.binding.retry).setOnClickListener(new VideoDoubtsClickListener(this, 1));
        ((Button) this.binding.upload).setOnClickListener(new DoubtActionClickListener(this, 1));
    }

    /**
     * True only for a non-empty value equal to "0": "0" locks the screen, while "1", "" and null
     * do not.
     */
    public final boolean isNotPurchased() {
        return !AppUtils.isEmpty(this.isPurchased) && Intrinsics.areEqual(this.isPurchased, "0");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased, so the cast is never checked and the original throwable propagates as it
        // is; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
