package com.tornevo.core.model;

/** What a purchase buys, with the item type the server takes for it ("10" is a folder course). */
public enum PurchaseType {
    Course(1),
    TestSeries(2),
    StudyMaterial(3),
    Store(4),
    DynamicNotes(5),
    Counselling(6),
    FolderCourse(10);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
