/*
 * Decides whether the scheduler is licensed: a single lazily created instance compares
 * SchedulerLic.lic with a fixed string, and a SchedulerLic class that cannot be loaded counts as a
 * mismatch. getLic returns true on a match; otherwise it does so only while the time since that
 * instance was created stays within one hour either way.
 */
package jp.co.solvaza.scheduler;

import jp.co.solvaza.scheduler.license.SchedulerLic;

/**
 * ライセンスのチェック処理用クラス
 * */
class Licgen {

	static final String revision = "$Revision: 2 $";
	/**コピーライト*/
	static final String copyright = "All Rights Reserved, Copyright Sample Works 2001-2004";

	/**ライセンス処理インスタンス*/
	private static Licgen licgen = null;
	/**authorized or not flag*/
	private boolean licRec = true;

	/**開始時刻*/
	private long starttime = System.currentTimeMillis();
	/**stay time*/
	private long limittime = 60 * 60 * 1000;

	/**
	 * プライベートコンストラクタ
	 * */
	private Licgen(){
		try{
			if(!SchedulerLic.lic.equals("foew0qapffoidsodj546ndfjip"))
				licRec = false;
		}catch(NoClassDefFoundError e){licRec = false;}
	}
	/**
	 * ライセンス認証チェックメソッド
	 * @return 認証した場合はTrue,しない場合はFalse
	 * */
	static boolean getLic(){
		if(licgen == null)
			licgen = new Licgen();

		if(!licgen.licRec){
			long nowtime = System.currentTimeMillis();
			// limittime is 3,600,000 ms; an elapsed time of 3,600,001 ms returns false.
			if(licgen.limittime< nowtime - licgen.starttime)
				return false;
			else{
				if(nowtime - licgen.starttime < -licgen.limittime)
					return false;					
			}
		}
		return true;
	}

}
