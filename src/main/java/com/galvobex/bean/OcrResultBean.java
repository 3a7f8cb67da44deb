/*
 * Holds an int count and a map from string keys to Result entries, each wrapping a single words
 * string; getters return the stored values as they are.
 */
package com.galvobex.bean;

import java.io.Serializable;
import java.util.HashMap;

public class OcrResultBean implements Serializable {

    private int words_result_num;
    private HashMap<String, Result> words_result;

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public HashMap<String, Result> getWords_result() {
        return words_result;
    }

    public void setWords_result(HashMap<String, Result> words_result) {
        this.words_result = words_result;
    }

    /**
     * Non-static inner class, so direct creation needs an enclosing OcrResultBean, as in bean.new
     * Result().
     */
    public class Result implements Serializable {
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
