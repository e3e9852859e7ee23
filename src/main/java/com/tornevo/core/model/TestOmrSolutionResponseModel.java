package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * The OMR answer key: the server sends a bare JSON array of solutions.
 */
public class TestOmrSolutionResponseModel extends ArrayList<TestOmrSolutionModel> {
}
