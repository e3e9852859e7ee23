package com.tornevo.core.model;

import java.io.Serializable;

public class PDFNotesDynamicDataModel implements Serializable {
}
