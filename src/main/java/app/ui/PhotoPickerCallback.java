/*
 * Handles activity results for the doubt image screen, with caseId choosing how the result object
 * is read. Case 0 treats it as a permission Boolean, asks for the camera permission when missing
 * and warns when storage was refused; every other id treats it as an ActivityResult with a picked
 * photo, which is decoded, compressed, saved and passed to the crop screen. The fragment's
 * photoUri and compressQuality serve as shared state, and any Throwable leaves onActivityResult
 * unchanged.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.utils.AppUtils;

/** Result callback whose behaviour is chosen by {@code caseId}. */
public final class PhotoPickerCallback implements ActivityResultCallback {

	public final DoubtImageFragment fragment;
	/**
	 * Chooses permission handling (0) or photo result handling (any other value).
	 */
	public final int caseId;

	public PhotoPickerCallback(DoubtImageFragment fragment, int caseId) {
		this.caseId = caseId;
		this.fragment = fragment;
	}

	@Override
	public void onActivityResult(Object o) {
		try {
		switch (caseId) {
		case 0: {
			DoubtImageFragment f = fragment;
			Boolean bo = (Boolean) o;
			{
				// The camera request runs whenever that permission is missing, whatever the
				// Boolean says.
				if(!AppUtils.hasCameraPermission(f.requireActivity())) {
					f.cameraPermission.launch(Manifest.permission.CAMERA);
				}
				// A false result shows the storage message; a null result throws
				// NullPointerException on unboxing.
				if (!bo) {
					Toast.makeText(f.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
		default: {
			DoubtImageFragment f = fragment;
			ActivityResult result = (ActivityResult) o;
			{
				Intent data = result.getData();
				// A result with no data intent is ignored without a message.
				if (data != null) {
					Uri uri = data.getData();
					// photoUri is assigned before the null check, so a result with no Uri sets it
					// to null.
					f.photoUri = uri;
					if (uri != null) {
						Bitmap original = MediaStore.Images.Media.getBitmap(f.requireActivity().getContentResolver(), f.photoUri);
						// compressBitmap returns a pair; only its second element, cast to Bitmap,
						// is saved.
						kotlin.Pair bitmapCompressed = DoubtImageFragment.compressBitmap(f,original, f.compressQuality);
						// If saving the compressed copy throws, the catch below crops the original
						// photoUri instead.
						try {
							Uri imageUri = f.saveCompressedImage((Bitmap) bitmapCompressed.getSecond());

							CropImageOptions options = new CropImageOptions();
							options.autoZoomEnabled = true;
							options.guidelines = CropImageView.Guidelines.ON;

							Activity activity = f.requireActivity();
							options.validate();
							Intent intent = new Intent();
							intent.setClass(activity, CropImageActivity.class);
							Bundle bundle = new Bundle();
							bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
							bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
							intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
							// Both paths start the crop screen with request code 203, so the
							// fragment's result handling sees the same code either way.
							f.startActivityForResult(intent, 203);

						} catch (Exception ex) {
							Uri imageUri = f.photoUri;

							CropImageOptions options = new CropImageOptions();
							options.autoZoomEnabled = true;
							options.guidelines = CropImageView.Guidelines.ON;

							Activity activity = f.requireActivity();
							options.validate();
							Intent intent = new Intent();
							intent.setClass(activity, CropImageActivity.class);
							Bundle bundle = new Bundle();
							bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
							bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
							intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
							f.startActivityForResult(intent, 203);
						}
					} else {
						Toast.makeText(f.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
					}
				}
			}
			break;
		}
		}
		}catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	// Rethrows checked exceptions (such as getBitmap's IOException) without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
