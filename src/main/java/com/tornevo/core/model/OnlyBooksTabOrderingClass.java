package com.tornevo.core.model;

import java.io.Serializable;

public class OnlyBooksTabOrderingClass implements Serializable {
    private boolean EBook;
    private boolean store;
    private boolean webStore;

    public OnlyBooksTabOrderingClass(boolean EBook, boolean store, boolean webStore) {
        this.EBook = EBook;
        this.store = store;
        this.webStore = webStore;
    }

    public boolean getEBook() {
        return EBook;
    }

    public void setEBook(boolean EBook) {
        this.EBook = EBook;
    }

    public boolean getStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public boolean getWebStore() {
        return webStore;
    }

    public void setWebStore(boolean webStore) {
        this.webStore = webStore;
    }
}
