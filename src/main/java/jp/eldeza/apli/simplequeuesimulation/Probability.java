package jp.eldeza.apli.simplequeuesimulation;

/**
 * 確率計算
 */
    class Probability {

    /**
     * コンストラクタ
     */
    public Probability(){
    }

    /**
     * ポアソン分布(乱数) 自動
     * @param mean　平均
     * @return 計算結果
     */
    public static int poisson(double mean){
        double probl;
        int m;
        // Counts extra uniform factors until e^mean times their product falls to 1 or below.
        probl = Math.exp(mean) * Math.random();
        m = 0;
        while(probl > 1){
            probl = probl * Math.random();
            m++;
        }
        return m;
    }

    /**
     * 指数分布 自動
     * @param mean 平均
     * @return 計算結果
     */
    //指数分布
    public static double exponential(double mean) {
        // 1 - Math.random() lies in (0,1], so log never gets zero.
        return -Math.log(1.0 - Math.random())*mean;
    }

    /**
     * ポアソン入力における指数分布 計算
     * @param mean 平均
     * @return 計算結果
     */
    public static double poiexpl(double mean) {
        //以下複合演算
        int dat1;
        double result;
        do {
            dat1 = poisson(mean);
            // Zero counts are redrawn; e.g. 3 gives 0.3.
            result = Math.round((double)1/dat1*10)/10.0;
        }while(dat1==0);
        return result;
    }

}
