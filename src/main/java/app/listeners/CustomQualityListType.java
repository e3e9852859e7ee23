package app.listeners;

import com.tornevo.core.model.CustomQualityModel;

import fd.g_2;

import java.util.List;

/**
 * Empty subclass that binds the type argument List<CustomQualityModel> and adds no members.
 */
public final class CustomQualityListType
        extends g_2<List<CustomQualityModel>> {
}
