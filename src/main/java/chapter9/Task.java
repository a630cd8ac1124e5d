package chapter9;

import java.io.Serializable;

/**
 * 该接口定义一种计算类型规范
 * 提供用于计算的抽象类型，
 * 范例中使用Java.rmi提供的RMI编程思路，
 * 这个接口必须继承Serializable接口
 *
 */

public interface Task extends Serializable{
	/*
	 * execute()
	 * 执行矩阵运算，计算请求节点在远程节点中运行，、
	 * 调用远程方法execute()，
	 * execute()方法在被调用时执行实际逻辑。
	 */
	public int[][] execute();
}
