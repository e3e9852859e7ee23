package com.tornevo.core.model;

public class LiveInteractiveResponseModel {
}
