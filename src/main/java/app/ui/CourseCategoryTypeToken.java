/*
 * Gson type token for parsing a JSON array into a list of course category items.
 */
package app.ui;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {

    public CourseCategoryTypeToken() {
    }
}
