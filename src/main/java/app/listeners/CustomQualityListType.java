/*
 * Captures List<CustomQualityModel> as a Gson type token, so a JSON array can be parsed into that
 * generic list.
 */
package app.listeners;

import com.tornevo.core.model.CustomQualityModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CustomQualityListType
        extends TypeToken<List<CustomQualityModel>> {
}
