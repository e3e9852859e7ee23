package com.tornevo.core.activity;

/**
 * The free classes: the exams that have videos, under their category headings (the screen of
 * YoutubeClassActivity2); an exam opens FreeCourseActivity.
 */
public class FreeClassActivity extends YoutubeClassActivity2 {
}
