package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CounsellingResponseModel;

import java.util.ArrayList;
import java.util.List;

/** The counselling sessions on offer. */
public class CounsellingViewModel extends CustomViewModel {

    public CounsellingViewModel(Application application) {
        super(application);
    }

    /** Fetches the counselling sessions; the screen sees the list once it arrives. */
    public LiveData<List<CounsellingDataModel>> getCounsellingList() {
        final MutableLiveData<List<CounsellingDataModel>> sessions = new MutableLiveData<>();
        if (!isOnline()) {
            handleError(null, 1001);
            return sessions;
        }
        enqueue(getApi().getCounsellingList(), null, new Result<CounsellingResponseModel>() {
            @Override
            public void onSuccess(CounsellingResponseModel body) {
                sessions.setValue(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                handleError(null, code);
            }
        });
        return sessions;
    }
}
