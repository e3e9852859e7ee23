package app.listeners;

import com.tornevo.core.model.SectionModel;

import java.util.Comparator;

/** Orders the exam sections by their title, so the sections keep one stable order. */
public final class SectionComparator implements Comparator<SectionModel> {
    public static final SectionComparator INSTANCE = new SectionComparator();

    @Override
    public final int compare(SectionModel first, SectionModel second) {
        return first.getTitle().compareTo(second.getTitle());
    }
}
