package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;

import java.util.List;
import java.util.Map;

import app.callbacks.EbookListView;
import app.callbacks.StudyNotesView;
import app.listener.EbookView;
import retrofit2.Call;

/** Study material of one type (1 e-books, 2 notes, 4 other material): PDF sections and items. */
public class StudyMaterialViewModel extends CustomViewModel {

    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    private Map<String, String> byType(String type) {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", type);
        return params;
    }

    /** Fetches the material; an empty answer counts as none. */
    private void fetch(Call<MaterialResponse> request, Object listener, final Result<List<StudyModel>> result) {
        if (!isOnline()) {
            result.onError(1001);
            return;
        }
        enqueue(request, listener, new Result<MaterialResponse>() {
            @Override
            public void onSuccess(MaterialResponse body) {
                if (body.getData() == null || body.getData().isEmpty()) {
                    result.onError(404);
                } else {
                    result.onSuccess(body.getData());
                }
            }

            @Override
            public void onError(int code) {
                result.onError(code);
            }
        });
    }

    private Result<List<StudyModel>> shownBy(final EbookListView listener) {
        return new Result<List<StudyModel>>() {
            @Override
            public void onSuccess(List<StudyModel> items) {
                listener.showEbooks(items);
            }

            @Override
            public void onError(int code) {
                listener.showNoData();
            }
        };
    }

    private Result<List<StudyModel>> shownBy(final StudyNotesView listener) {
        return new Result<List<StudyModel>>() {
            @Override
            public void onSuccess(List<StudyModel> items) {
                listener.showNotes(items);
            }

            @Override
            public void onError(int code) {
                listener.showNoData();
            }
        };
    }

    public void getPDF(String type, EbookListView listener) {
        fetch(getApi().getPdfSection(byType(type)), listener, shownBy(listener));
    }

    public void getPDF(String type, StudyNotesView listener) {
        fetch(getApi().getPdfSection(byType(type)), listener, shownBy(listener));
    }

    public void getStudyMaterialsByType(String type, EbookListView listener) {
        fetch(getApi().getStudyMaterialByType(byType(type)), listener, shownBy(listener));
    }

    public void getStudyMaterialsByType(String type, StudyNotesView listener) {
        fetch(getApi().getStudyMaterialByType(byType(type)), listener, shownBy(listener));
    }

    public void getStudyMaterialsByType(String type, final EbookView listener) {
        fetch(getApi().getStudyMaterialByType(byType(type)), listener, new Result<List<StudyModel>>() {
            @Override
            public void onSuccess(List<StudyModel> items) {
                listener.showStudyMaterials(items);
            }

            @Override
            public void onError(int code) {
                listener.showNoStudyMaterials();
            }
        });
    }
}
