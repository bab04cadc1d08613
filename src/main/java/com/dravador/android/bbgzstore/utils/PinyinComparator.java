package com.dravador.android.bbgzstore.utils;

import com.dravador.android.bbgzstore.bean.SortModel;

import java.util.Comparator;

/**
 * 排序方法
 */
public class PinyinComparator implements Comparator<SortModel>{

	/**
	 * "@" sorts before everything and "#" after everything; all other values compare as strings.
	 * Identical values compare as 0 before the other checks run.
	 */
	@Override
	public int compare(SortModel o1, SortModel o2) {
		//这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
		if(o1.getSortLetters().equals(o2.getSortLetters())){
			return 0;
		}else if(o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")){
			return -1;
		}else if(o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")){
			return 1;
		}else{
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
		
	}

}
