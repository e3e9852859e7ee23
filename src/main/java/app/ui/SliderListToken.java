/*
 * Subclasses Gson's TypeToken so the slider JSON parses as a SliderModel list.
 */
package app.ui;

import com.tornevo.core.model.SliderModel;

import java.util.List;

public final class SliderListToken extends com.google.gson.reflect.TypeToken<List<? extends SliderModel>> {
}
