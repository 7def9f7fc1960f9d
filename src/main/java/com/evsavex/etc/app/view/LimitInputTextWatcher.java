/*
 * Strips every regex match from an EditText after each edit, trims the result and writes it back
 * into the same Editable.
 */
package com.evsavex.etc.app.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LimitInputTextWatcher implements TextWatcher {
	private EditText et = null;
	private String regex;
	public LimitInputTextWatcher(EditText editText, String regex) {
		this.et = editText;
		this.regex = regex;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		String str = s.toString();
		String resultStr = clearLimitStr(regex, str);
		// Detaches itself during the replace so the write-back does not fire this watcher again.
		et.removeTextChangedListener(this);
		s.replace(0, s.length(), resultStr.trim());
		et.addTextChangedListener(this);
	}
	/**
	 * 去除与 pattern 匹配的字符
	 * @param pattern 要去除的字符的正则
	 * @param str 原字符串
	 */
	private String clearLimitStr(String pattern, String str) {
		// Compiled on every edit; e.g. "[^0-9]" turns "a1 2" into "12".
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(str);
		return m.replaceAll("");
	}

}
