/*
 * Lets a user attach a photo to a doubt. onCreateView resolves each required child view into a
 * ContentBinding. onViewCreated reads the "isPurchased" argument to grey out a locked screen,
 * registers four result launchers, asks for read-storage permission at once and wires the
 * take-photo, gallery, retry and upload buttons. When a crop result arrives, onActivityResult
 * decodes the cropped image, shows it in the preview and stores it Base64-encoded in shared
 * preferences. compressBitmap and saveCompressedImage shrink or persist a bitmap at JPEG quality
 * 70.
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

import androidx.activity.result.ActivityResultLauncher;

import com.app.sankalpclasses.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.callbacks.LauncherCallback;
import app.databinding.ContentBinding;
import app.dispatch.RefreshListener;
import app.ui.list.ClickDispatcher2;
import app.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class InstantDoubtFragment extends BaseFragment {
    public ContentBinding binding;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> writeStoragePermission;
    public ActivityResultLauncher<Uri> takePhotoLauncher;
    public ActivityResultLauncher<Intent> cropImageLauncher;
    public Uri cameraImageUri;
    public Uri imageUri;
    public String imageBase64;
    public String purchaseStatus;

    /**
     * JPEG quality used by saveCompressedImage.
     */
    public final int compressQuality = 70;
    /**
     * Pixel budget (width times height) that compressBitmap scales larger bitmaps down to.
     */
    public final double maxPixelCount = 300000.0;

    public static final int ZERO_VALUE = 0;

    public InstantDoubtFragment() {
    }

    // Scales the bitmap down to at most maxPixelCount pixels and returns its Base64 JPEG together with the bitmap.
    public static kotlin.Pair compressBitmap(InstantDoubtFragment instantDoubtFragment, Bitmap bitmap, int quality) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        double d = width * height;
        double doubleValue = instantDoubtFragment.maxPixelCount;
        if (d > doubleValue) {
            // One factor for both sides keeps the aspect ratio and multiplies the area by exactly
            // budget/area, e.g. 2000x1500 = 3,000,000 px gives sqrt(0.1) ≈ 0.316, so 632x474 =
            // 299,568 px; the int casts truncate, so the result never exceeds the budget.
            double sqrt = Math.sqrt(doubleValue / d);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * sqrt), (int) (height * sqrt), true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        }
        byteArrayOutputStream.close();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks; the returned bitmap
        // is the scaled one when scaling happened, otherwise the input.
        return new kotlin.Pair<>(Base64.encodeToString(byteArray, 0), bitmap);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the caller's container is not used.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_course_instant_doubts, null, false);
        // i holds the id being checked, so the exception below names the first view that is
        // missing from the layout.
        int i = R.id.bottom_layout;
        // bottom_layout must exist but is not kept in the binding.
        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.bottom_layout)) != null) {
            i = R.id.layout;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layout);
            if (linearLayout != null) {
                i = R.id.lock;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lock);
                if (imageView != null) {
                    i = R.id.options_layout;
                    LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.options_layout);
                    if (linearLayout2 != null) {
                        i = R.id.pick_from_gallery;
                        ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.pick_from_gallery);
                        if (imageButton != null) {
                            i = R.id.preview;
                            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.preview);
                            if (relativeLayout != null) {
                                i = R.id.preview_image;
                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.preview_image);
                                if (imageView2 != null) {
                                    i = R.id.retry;
                                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.retry);
                                    if (button != null) {
                                        i = R.id.take_photo;
                                        ImageButton imageButton2 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.take_photo);
                                        if (imageButton2 != null) {
                                            i = R.id.upload;
                                            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.upload);
                                            if (button2 != null) {
                                                this.binding = new ContentBinding((RelativeLayout) inflate, linearLayout, imageView, linearLayout2, imageButton, relativeLayout, imageView2, button, imageButton2, button2, 0);
                                                RelativeLayout root = (RelativeLayout) inflate;
                                                return root;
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
        // Only reached when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // requireArguments throws if the fragment was created without arguments.
        this.purchaseStatus = requireArguments().getString("isPurchased");
        // A locked screen shows the lock icon and dims the content to 60% opacity; it is not
        // disabled here.
        if (isLocked()) {
            this.binding.lock.setVisibility(View.VISIBLE);
            this.binding.layout.setAlpha(0.6f);
        } else {
            this.binding.lock.setVisibility(View.GONE);
            this.binding.layout.setAlpha(1.0f);
        }
        // The same ImagePickResultHandler class serves both the read-permission and crop
        // launchers, told apart by its second argument.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ImagePickResultHandler(this, 0));
        this.readStoragePermission = registerForActivityResult;

        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new com.amplifyframework.devmenu.ListRefreshListener(this, 14));
        this.writeStoragePermission = registerForActivityResult2;

        ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new LauncherCallback(this, 12));
        this.takePhotoLauncher = registerForActivityResult3;

        ActivityResultLauncher registerForActivityResult4 = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ImagePickResultHandler(this, 1));
        this.cropImageLauncher = registerForActivityResult4;

        // The read permission is requested as soon as the view is built, before any button is
        // pressed.
        AppUtils.requestStoragePermission(this.readStoragePermission);

        // The take-photo and upload buttons share one listener class, selected by its second
        // argument.
        this.binding.takePhoto.setOnClickListener(new DoubtActionClickListener(this, 0));

        this.binding.pickFromGallery.setOnClickListener(new ClickDispatcher2(this, 17));

        this.binding.retry.setOnClickListener(new RefreshListener(this, 25));

        this.binding.upload.setOnClickListener(new DoubtActionClickListener(this, 1));
    }

    public final boolean isLocked() {
        // Only the exact string "0" locks; a null status or any other value leaves the screen
        // unlocked.
        return !AppUtils.isEmpty(this.purchaseStatus) && Objects.equals(this.purchaseStatus, "0");
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        // Only results for request code 203 are handled; all others fall through after the
        // superclass call.
        if (i == 203) {
            com.theartofdev.edmodo.cropper.CropImage.ActivityResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(intent);

            switch (i2) {
                // -1 is Activity.RESULT_OK: the preview replaces the pick options before the image
                // is loaded.
                case -1:
                    ContentBinding contentBinding = binding;
                    contentBinding.preview.setVisibility(View.VISIBLE);
                    contentBinding.optionsLayout.setVisibility(View.GONE);

                    InputStream inputStream;
                    try {
                        inputStream = requireActivity().getContentResolver().openInputStream(result.getUri());
                    } catch (FileNotFoundException e) {
                        // Rethrown unchecked because onActivityResult cannot declare checked
                        // exceptions.
                        throw sneakyThrow(e);
                    }
                    // Reading the cropped image's URI through the content resolver lets the stream
                    // be decoded directly into a bitmap.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (inputStream != null) {
                        try {
                            // A failure to close is ignored because the bitmap has already been
                            // decoded.
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }

                    contentBinding.previewImage.setImageBitmap(bitmap);

                    // apply() writes the preference asynchronously, and the value replaces any
                    // image saved earlier under this key.
                    sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.encodeBitmap(bitmap)).apply();
                    break;

                case 204:
                    // For this result code the result is only null-checked; the UI is left
                    // unchanged.
                    Objects.requireNonNull(result);
                    break;
            }
        }
    }

    public final Uri saveCompressedImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, out);

        // The title carries the current time in milliseconds, so repeated saves get distinct
        // names; insertImage returns the new entry's URI as a string.
        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), null);

        return Uri.parse(path.toString());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
