package com.tornevo.core.model;

import java.io.Serializable;

public class UpdateTestAttemptRequestModel implements Serializable {
}
