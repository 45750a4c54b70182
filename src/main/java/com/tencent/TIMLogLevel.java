/*
 * Log levels from OFF to DEBUG, each holding its name string, which toNativeLevel maps to a native
 * level number from 1 to 5.
 */
package com.tencent;

/**
 * sdk日志开关level
 */
public enum TIMLogLevel
{
    OFF("OFF"),
    
    ERROR("ERROR"),
    
    WARN("WARN"),
    
    INFO("INFO"),
    
    DEBUG("DEBUG");
    
    public final String getDescr(){
    	return descr;
    }

    private TIMLogLevel(String descr){
		this.descr = descr;
	}
    final int toNativeLevel(){
    	// 对应native的枚举
    	if(descr.equals("OFF")){
    		return 1;
    	}else if(descr.equals("ERROR")){
    		return 2;
    	}else if(descr.equals("WARN")){
    		return 3;
    	}else if(descr.equals("INFO")){
    		return 4;
    	}else if(descr.equals("DEBUG")){
    		return 5;
    	}
    	// Any other name falls back to 4, the same number as INFO.
    	return 4;
    }
	
	private String descr = "INFO";
	
}
